/*
 * Maps a store-pickup address to StorePickupAddress and back: four nullable strings for the store
 * name, the address, and the pickup person's name and phone number. fromJson stores each listed
 * name it meets in a local and builds the result when the loop ends. toJson writes the four names
 * in list order. The phone number stays a string as sent, with no format check.
 */
package app.graphql.adapters

import app.graphql.StorePickupAddress
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Reads and writes StorePickupAddress field by field under its GraphQL names (written for the adapters that name it). */
object StorePickupAddressAdapter : Adapter<StorePickupAddress> {
    /**
     * Positions 0 to 3 match the branches in fromJson: store_name is 0, address 1,
     * pickup_person_name 2 and pickup_person_phone_no 3.
     */
    val RESPONSE_NAMES = listOf("store_name", "address", "pickup_person_name", "pickup_person_phone_no")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StorePickupAddress {
        var storeName: String? = null
        var address: String? = null
        var pickupPersonName: String? = null
        var pickupPersonPhoneNo: String? = null
        while (true) {
            // A name seen twice keeps its last value; {"store_name": "North"} gives storeName
            // "North" and leaves the other three null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> storeName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> pickupPersonName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> pickupPersonPhoneNo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return StorePickupAddress(storeName = storeName, address = address, pickupPersonName = pickupPersonName, pickupPersonPhoneNo = pickupPersonPhoneNo)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StorePickupAddress) {
        // Every key is written, with nulls as JSON null, so the output always holds four entries.
        writer.name("store_name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.storeName)
        writer.name("address")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
        writer.name("pickup_person_name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.pickupPersonName)
        writer.name("pickup_person_phone_no")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.pickupPersonPhoneNo)
    }
}
