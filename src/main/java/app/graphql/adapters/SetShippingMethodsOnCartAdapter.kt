/*
 * Reads and writes SetShippingMethodsOnCartData, which holds one optional setShippingMethodsOnCart
 * object converted by CartResponseAdapter. fromJson loops over field names and keeps the last
 * matching value, and toJson writes that single field back.
 */
package app.graphql.adapters

import app.graphql.SetShippingMethodsOnCart
import app.graphql.SetShippingMethodsOnCartData
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object SetShippingMethodsOnCartAdapter : Adapter<SetShippingMethodsOnCartData> {
    private val RESPONSE_NAMES = listOf("setShippingMethodsOnCart")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SetShippingMethodsOnCartData {
        var setShippingMethodsOnCart: SetShippingMethodsOnCart? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null or an absent field leaves the result null. Only a JSON object
                // reaches CartResponseAdapter, and ObjectAdapter handles its braces.
                0 -> setShippingMethodsOnCart = ObjectAdapter(CartResponseAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return SetShippingMethodsOnCartData(
            setShippingMethodsOnCart = setShippingMethodsOnCart
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SetShippingMethodsOnCartData
    ) {
        writer.name("setShippingMethodsOnCart")
        // The nullable wrapper writes a null setShippingMethodsOnCart as JSON null rather than
        // omitting it.
        ObjectAdapter(CartResponseAdapter, false).nullable().toJson(writer, customScalarAdapters, value.setShippingMethodsOnCart)
    }
}
