/*
 * Reads and writes a store pickup address object of four nullable strings: store name, address,
 * and the pickup person's name and phone number. fromJson gathers each value into its own local as
 * selectName identifies the key, then builds a StorePickupAddress3. toJson writes the four keys
 * back in list order. The key spelling mixes snake case and camel case, so the strings must match
 * the JSON keys exactly.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.StorePickupAddress3
import com.apollographql.apollo3.api.NullableStringAdapter

object PickupStoreAdapter2 : Adapter<StorePickupAddress3> {
    /**
     * selectName compares names exactly, so "pickupPerson_name" matches only that spelling. The
     * index order 0–3 fixes which local each branch fills.
     */
    val RESPONSE_NAMES = listOf("store_name", "address", "pickupPerson_name", "pickupPerson_phoneNo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StorePickupAddress3 {
        var storeName: String? = null
        var address: String? = null
        var pickupPersonName: String? = null
        var pickupPersonPhoneNo: String? = null
        // Any key that is not present leaves its field null, and a key given twice keeps the later
        // value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> storeName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> pickupPersonName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> pickupPersonPhoneNo =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return StorePickupAddress3(
            storeName = storeName,
            address = address,
            pickupPersonName = pickupPersonName,
            pickupPersonPhoneNo = pickupPersonPhoneNo,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StorePickupAddress3) {
        // The literal keys here duplicate RESPONSE_NAMES; change both together, or written data
        // will not read back.
        writer.name("store_name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.storeName)
        writer.name("address")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
        writer.name("pickupPerson_name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.pickupPersonName)
        writer.name("pickupPerson_phoneNo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.pickupPersonPhoneNo)
    }
}
