package app.graphql.adapters

import app.graphql.SetBillingAddressOnCartData
import app.graphql.SetBillingAddressOnCartData2
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.NullableAdapter
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable
import app.network.request.read
import app.network.request.write

/**
 * Top-level result of the billing address mutation; the payload sits under the single key
 * "setBillingAddressOnCart".
 */
object BillingAddressMutationAdapter : ResponseAdapter<SetBillingAddressOnCartData> {
    val responseNames = listOf("setBillingAddressOnCart")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): SetBillingAddressOnCartData {
        var setBillingAddressOnCart: SetBillingAddressOnCartData2? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // A null or absent payload gives a SetBillingAddressOnCartData whose field is
                // null; no error is raised here.
                0 -> setBillingAddressOnCart = Adapters.nullable(NullableAdapter(CartInputAdapter, false)).read(reader, customScalarAdapters)
                else -> break
            }
        }

        return SetBillingAddressOnCartData(
            setBillingAddressOnCart = setBillingAddressOnCart
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: SetBillingAddressOnCartData) {
        writer.name("setBillingAddressOnCart")
        // Written through the same wrapped CartInputAdapter as read.
        Adapters.nullable(NullableAdapter(CartInputAdapter, false)).write(writer, customScalarAdapters, value.setBillingAddressOnCart)
    }
}
