package app.graphql.adapters

import app.graphql.SetBillingAddressOnCart
import app.graphql.SetBillingAddressResponse
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ObjectAdapter
import app.network.request.ResponseAdapter
import app.network.request.value

/**
 * Reads the single setBillingAddressOnCart field through CartAdapter7.
 */
object SetBillingAddressAdapter : ResponseAdapter<SetBillingAddressResponse> {
    val RESPONSE_KEYS = listOf("setBillingAddressOnCart")

    override fun value(reader: JsonReader2, customScalarAdapters: ExecutionContext): SetBillingAddressResponse {
        var setBillingAddressOnCart: SetBillingAddressOnCart? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // An absent or null value leaves setBillingAddressOnCart null; this adapter never
                // reports a missing field.
                0 -> setBillingAddressOnCart = Adapters.Nullable(ObjectAdapter(CartAdapter7, false)).value(reader, customScalarAdapters)
                else -> break
            }
        }

        return SetBillingAddressResponse(
                setBillingAddressOnCart = setBillingAddressOnCart
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: SetBillingAddressResponse) {
        writer.name("setBillingAddressOnCart")
        Adapters.Nullable(ObjectAdapter(CartAdapter7, false)).toJson(writer, customScalarAdapters, value.setBillingAddressOnCart)
    }
}
