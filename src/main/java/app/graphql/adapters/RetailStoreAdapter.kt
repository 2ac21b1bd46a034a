/*
 * Converts one retail store between JSON and RetailStore: an integer id and thirteen nullable
 * string fields covering stock id, names and addresses (including Arabic versions), coordinates,
 * contact details, images, opening hours and distance. toJson writes all fourteen names in the
 * order of responseKeys, with nulls written explicitly. fromJson reads fields in any order into
 * locals and builds the store once no more names match. GetAllRetailStoresQueryAdapter wraps this
 * adapter in ObjectAdapter for each element of its list, and that wrapper supplies the object
 * braces these methods do not write.
 */
package app.graphql.adapters

import app.graphql.RetailStore
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RetailStoreAdapter : Adapter<RetailStore> {
    /**
     * The fourteen keys have indices 0 to 13, and fromJson's branches depend on them by position.
     * For example, "email" is 10 and "distance" is 13. A key added in the middle would shift every
     * later index, so new keys belong at the end along with a new branch.
     */
    val responseKeys = arrayOf(
        "id",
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
        "arabic_name",
        "arabic_address",
        "distance"
    ).let { it.toList() }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RetailStore) {
        writer.name("id")
        // id is the only integer field. Every other field, including the coordinates and distance,
        // goes through the string adapter.
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("stock_id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.stockId)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("address")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
        writer.name("latitude")
        // latitude and longitude are kept as strings and are not parsed into numbers in this
        // adapter.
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
        // distance is written last, and a null distance is emitted as JSON null.
        writer.name("distance")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.distance)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RetailStore {
        var id: Int? = null
        var stockId: String? = null
        var name: String? = null
        var address: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var mobileNumber: String? = null
        var image: String? = null
        var storeImage: String? = null
        var openingHours: String? = null
        var email: String? = null
        var arabicName: String? = null
        var arabicAddress: String? = null
        var distance: String? = null
        // Each iteration fills at most one local, and a repeated key overwrites the earlier value.
        // The loop ends when selectName returns a value outside 0 to 13.
        while (true) {
            when (reader.selectName(responseKeys)) {
                // If id is absent, it stays null; no field in this adapter is required.
                0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> stockId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> latitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> longitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> mobileNumber =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> storeImage =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> openingHours =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> arabicName =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                12 -> arabicAddress =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                13 -> distance = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All fourteen values are passed by name, so the argument order here does not need to
        // follow responseKeys.
        return RetailStore(
            id = id,
            stockId = stockId,
            name = name,
            address = address,
            latitude = latitude,
            longitude = longitude,
            mobileNumber = mobileNumber,
            image = image,
            storeImage = storeImage,
            openingHours = openingHours,
            email = email,
            arabicName = arabicName,
            arabicAddress = arabicAddress,
            distance = distance,
        )
    }
}
