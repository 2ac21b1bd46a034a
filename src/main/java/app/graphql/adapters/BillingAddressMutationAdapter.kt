package app.graphql.adapters

import app.graphql.SetBillingAddressOnCartData
import app.graphql.SetBillingAddressOnCartData2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.ObjectAdapter as NullableAdapter
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.nullable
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
                0 -> setBillingAddressOnCart = NullableAdapter(CartInputAdapter, false).nullable().fromJson(reader, customScalarAdapters)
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
        NullableAdapter(CartInputAdapter, false).nullable().toJson(writer, customScalarAdapters, value.setBillingAddressOnCart)
    }
}
