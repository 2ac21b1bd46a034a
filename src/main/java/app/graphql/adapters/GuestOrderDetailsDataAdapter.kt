package app.graphql.adapters

import app.graphql.GuestOrderDetails2
import app.graphql.GuestOrderDetailsData2
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.NullableAdapter
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable
import app.network.request.fromResponse
import app.network.request.toResponse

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
                0 -> guestOrderDetails = Adapters.nullable(NullableAdapter(CartItemsResultAdapter, false)).fromResponse(reader, customScalarAdapters)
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
        Adapters.nullable(NullableAdapter(CartItemsResultAdapter, false)).toResponse(writer, customScalarAdapters, value.guestOrderDetails)
    }
}
