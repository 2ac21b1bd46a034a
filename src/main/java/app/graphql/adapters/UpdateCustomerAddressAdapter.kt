/*
 * Handles the response whose single key is "updateCustomerAddress". DetailedAddressAdapter reads
 * and writes that key's object in both directions. selectName skips other keys, and a missing or
 * null value leaves the result's field null.
 */
package app.graphql.adapters

import app.graphql.UpdateCustomerAddress
import app.graphql.UpdateCustomerAddressResponse
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object UpdateCustomerAddressAdapter : Adapter<UpdateCustomerAddressResponse> {
    val RESPONSE_NAMES = listOf("updateCustomerAddress")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdateCustomerAddressResponse {
        var updateCustomerAddress: UpdateCustomerAddress? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nullable wrapper returns null for JSON null. Otherwise the unbuffered
                // ObjectAdapter opens the object and lets DetailedAddressAdapter read its fields
                // in place.
                0 -> updateCustomerAddress =
                    ObjectAdapter(DetailedAddressAdapter, false).nullable()
                        .fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        // The field stays null when the key never appears in the response.
        return UpdateCustomerAddressResponse(
            updateCustomerAddress = updateCustomerAddress
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateCustomerAddressResponse,
    ) {
        writer.name("updateCustomerAddress")
        // A null address is written as JSON null, so the key is always present in the output.
        ObjectAdapter(DetailedAddressAdapter, false).nullable()
            .toJson(writer, customScalarAdapters, value.updateCustomerAddress)
    }
}
