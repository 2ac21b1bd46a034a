package app.graphql.adapters

import app.graphql.UpdateCustomerAddress
import app.graphql.UpdateCustomerAddressResponse
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.NullableAdapter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable
import app.network.request.fromResponse
import app.network.request.toResponse

/**
 * Unwraps the updateCustomerAddress result. The address object itself is decoded by
 * DetailedAddressAdapter.
 */
object UpdateCustomerAddressAdapter : ResponseAdapter<UpdateCustomerAddressResponse> {
    val RESPONSE_NAMES = listOf("updateCustomerAddress")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: ExecutionContext,
    ): UpdateCustomerAddressResponse {
        var updateCustomerAddress: UpdateCustomerAddress? = null
        // Only index 0 is handled, and any other result from selectName ends the object. If the
        // key is missing, the result stays null.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> updateCustomerAddress =
                    Adapters.nullable(NullableAdapter(DetailedAddressAdapter, false))
                        .fromResponse(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        return UpdateCustomerAddressResponse(
            updateCustomerAddress = updateCustomerAddress
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: ExecutionContext,
        value: UpdateCustomerAddressResponse,
    ) {
        // The key is written even for a null result, so the output always has this one field.
        writer.name("updateCustomerAddress")
        Adapters.nullable(NullableAdapter(DetailedAddressAdapter, false))
            .toResponse(writer, customScalarAdapters, value.updateCustomerAddress)
    }
}
