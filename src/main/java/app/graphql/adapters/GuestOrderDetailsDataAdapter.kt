package app.graphql.adapters

import app.graphql.GuestOrderDetails2
import app.graphql.GuestOrderDetailsData2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.ObjectAdapter as NullableAdapter
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.nullable
/**
 * Unwraps the "guestOrderDetails" field and decodes the nested object with CartItemsResultAdapter.
 */
object GuestOrderDetailsDataAdapter : ResponseAdapter<GuestOrderDetailsData2> {
    val RESPONSE_NAMES = listOf("guestOrderDetails")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: ExecutionContext,
    ): GuestOrderDetailsData2 {
        var guestOrderDetails: GuestOrderDetails2? = null
        // If the key is missing, guestOrderDetails stays null. Any result from selectName other
        // than 0 ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> guestOrderDetails = NullableAdapter(CartItemsResultAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return GuestOrderDetailsData2(
            guestOrderDetails = guestOrderDetails
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: ExecutionContext,
        value: GuestOrderDetailsData2,
    ) {
        // The key is written whether or not the value is null.
        writer.name("guestOrderDetails")
        NullableAdapter(CartItemsResultAdapter, false).nullable().toJson(writer, customScalarAdapters, value.guestOrderDetails)
    }
}
