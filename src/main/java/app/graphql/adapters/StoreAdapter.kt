/*
 * Converts one retail store object with twelve string fields to RetailStore2 and back. fromJson
 * keeps one local per key, fills it when selectName returns that key's position in RESPONSE_KEYS,
 * and builds the model after the loop. toJson writes the same twelve keys in the same order.
 * RetailStoresQueryAdapter applies this object to every element of the store list.
 */
package app.graphql.adapters

import app.graphql.RetailStore2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
object StoreAdapter : Adapter<RetailStore2> {

    /**
     * Each key's position is its branch index in fromJson, from 0 for stock_id through 11 for
     * arabic_address. Inserting a key mid-list without renumbering the branches would store values
     * in the wrong fields.
     */
    val RESPONSE_KEYS = listOf(
        "stock_id",
        "name",
        "address",
        "latitude",
        "longitude",
        "mobile_number",
        "image",
        "store_image",
        "opening_hours",
        "email",
        "arabic_name" ,
        "arabic_address"
    )
    /**
     * All twelve locals start null, so a response carrying only name yields a RetailStore2 whose
     * other eleven properties are null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RetailStore2 {

        var __stockId: String? = null
        var __name: String? = null
        var __address: String? = null
        // latitude and longitude are read as strings, so a value such as "24.7" stays text here
        // and must be parsed before use as a coordinate.
        var __latitude: String? = null
        var __longitude: String? = null
        var __mobileNumber: String? = null
        var __image: String? = null
        var __storeImage: String? = null
        var __openingHours: String? = null
        var __email: String? = null
        // arabic_name and arabic_address are read independently of name and address, so either
        // pair may be null while the other is set.
        var __arabicName: String? = null
        var __arabicAddress: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> __stockId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> __name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> __address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> __latitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> __longitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> __mobileNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> __image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> __storeImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> __openingHours = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> __email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Indices 10 and 11 are the last two keys; a key appended to RESPONSE_KEYS also
                // needs a new branch 12, or it is never read.
                10 -> __arabicName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> __arabicAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return RetailStore2(
            stockId = __stockId,
            name = __name,
            address = __address,
            latitude = __latitude,
            longitude = __longitude,
            mobileNumber = __mobileNumber,
            image = __image,
            storeImage = __storeImage,
            openingHours = __openingHours,
            email = __email,
            arabicName = __arabicName,
            arabicAddress = __arabicAddress
        )
    }

    /**
     * Writes every key even when its value is null, so the output always contains all twelve
     * names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RetailStore2) {

        writer.name("stock_id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.stockId)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("address")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
        writer.name("latitude")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.latitude)
        writer.name("longitude")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.longitude)
        writer.name("mobile_number")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobileNumber)
        writer.name("image")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
        writer.name("store_image")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.storeImage)
        writer.name("opening_hours")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.openingHours)
        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("arabic_name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.arabicName)
        writer.name("arabic_address")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.arabicAddress)
    }
}
