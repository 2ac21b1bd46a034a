/*
 * Reads and writes a store pickup address made of four optional strings as StorePickupAddress2.
 * fromJson fills one local per key, chosen by its index in FIELD_NAMES, and builds the object when
 * the name loop ends; toJson writes the four keys back in the same order, null values included.
 */
package app.graphql.adapters

import app.graphql.StorePickupAddress2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PickupStoreAdapter : Adapter<StorePickupAddress2> {
    /**
     * Keys mix styles, such as pickupPerson_phoneNo, and must be matched exactly as written; index
     * 3 of this list feeds the phone branch in fromJson.
     */
    @JvmField
    val FIELD_NAMES = listOf(
        "store_name", "address", "pickupPerson_name", "pickupPerson_phoneNo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StorePickupAddress2 {
        var storeName: String? = null
        var address: String? = null
        var pickupPersonName: String? = null
        // Its value is passed to the constructor as pickupPersonPhoneNo, the property toJson later
        // reads.
        var pickupPersonPh0neNum: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> storeName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> pickupPersonName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> pickupPersonPh0neNum = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An empty object gives all four fields null.
        return StorePickupAddress2(
            storeName = storeName,
            address = address,
            pickupPersonName = pickupPersonName,
            pickupPersonPhoneNo = pickupPersonPh0neNum
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StorePickupAddress2) {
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
