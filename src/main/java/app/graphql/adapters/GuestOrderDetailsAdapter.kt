/*
 * Converts GuestOrderDetailsData to and from JSON. Its one optional field, guestOrderDetails, is
 * delegated to ItemsAdapter3, wrapped first as an object and then as nullable.
 */
package app.graphql.adapters

import app.graphql.GuestOrderDetails
import app.graphql.GuestOrderDetailsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** Guest Order Details Adapter */
internal object GuestOrderDetailsAdapter : Adapter<GuestOrderDetailsData> {
    val RESPONSE_NAMES = listOf("guestOrderDetails")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuestOrderDetailsData) {
        writer.name("guestOrderDetails")
        // The wrapper order matters: nullable() handles null before obj() would open an object, so
        // a null value is written as JSON null instead of as braces.
        ItemsAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.guestOrderDetails)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuestOrderDetailsData {

        var guestOrderDetails: GuestOrderDetails? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null or an absent key both leave guestOrderDetails null.
                0 -> guestOrderDetails = ItemsAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No field is required, so a response without the key still produces a
        // GuestOrderDetailsData.
        return GuestOrderDetailsData(
            guestOrderDetails = guestOrderDetails
        )
    }

}
