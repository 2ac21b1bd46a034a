/*
 * Handles the response holding "guestOrderDetails", reading and writing that object through
 * CartItemsResultAdapter into GuestOrderDetailsData2. selectName skips other keys, and a missing
 * or null value leaves the field null.
 */
package app.graphql.adapters

import app.graphql.GuestOrderDetails2
import app.graphql.GuestOrderDetailsData2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object GuestOrderDetailsDataAdapter : Adapter<GuestOrderDetailsData2> {
    val RESPONSE_NAMES = listOf("guestOrderDetails")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GuestOrderDetailsData2 {
        var guestOrderDetails: GuestOrderDetails2? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Here CartItemsResultAdapter produces GuestOrderDetails2. The unbuffered
                // ObjectAdapter reads the nested object in place, and nullable() returns null for
                // JSON null without entering the object.
                0 -> guestOrderDetails = ObjectAdapter(CartItemsResultAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return GuestOrderDetailsData2(
            guestOrderDetails = guestOrderDetails
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GuestOrderDetailsData2,
    ) {
        writer.name("guestOrderDetails")
        // A null value is written as JSON null, so the key always appears in the output.
        ObjectAdapter(CartItemsResultAdapter, false).nullable().toJson(writer, customScalarAdapters, value.guestOrderDetails)
    }
}
