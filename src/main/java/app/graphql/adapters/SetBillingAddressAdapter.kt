/*
 * Handles the response to setting a billing address. Its single setBillingAddressOnCart field
 * holds an optional object that CartAdapter7 reads and writes. fromJson stops at the first key
 * index outside the one-entry list, and toJson writes only that one field.
 */
package app.graphql.adapters

import app.graphql.SetBillingAddressOnCart
import app.graphql.SetBillingAddressResponse
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object SetBillingAddressAdapter : Adapter<SetBillingAddressResponse> {
    val RESPONSE_KEYS = listOf("setBillingAddressOnCart")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetBillingAddressResponse {
        var setBillingAddressOnCart: SetBillingAddressOnCart? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // A JSON null or an absent key leaves setBillingAddressOnCart null in the
                // response.
                0 -> setBillingAddressOnCart = ObjectAdapter(CartAdapter7, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return SetBillingAddressResponse(
                setBillingAddressOnCart = setBillingAddressOnCart
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetBillingAddressResponse) {
        writer.name("setBillingAddressOnCart")
        // A null value is written as JSON null rather than as an empty object.
        ObjectAdapter(CartAdapter7, false).nullable().toJson(writer, customScalarAdapters, value.setBillingAddressOnCart)
    }
}
