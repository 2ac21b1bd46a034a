package app.graphql.adapters

import app.graphql.SetShippingMethodsOnCart
import app.graphql.SetShippingMethodsOnCartData
import app.network.base.ObjectAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable
import app.network.request.fromResponse
import app.network.request.write

/**
 * Wraps the mutation result under "setShippingMethodsOnCart". The result is nullable with no
 * fallback, so an absent or null value gives SetShippingMethodsOnCartData a null field.
 */
object SetShippingMethodsOnCartAdapter : ResponseAdapter<SetShippingMethodsOnCartData> {
    private val RESPONSE_NAMES = listOf("setShippingMethodsOnCart")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: ExecutionContext
    ): SetShippingMethodsOnCartData {
        var setShippingMethodsOnCart: SetShippingMethodsOnCart? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> setShippingMethodsOnCart = Adapters.nullable(ObjectAdapter(CartResponseAdapter, false)).fromResponse(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return SetShippingMethodsOnCartData(
            setShippingMethodsOnCart = setShippingMethodsOnCart
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: ExecutionContext,
        value: SetShippingMethodsOnCartData
    ) {
        // Read and write use the same nullable CartResponseAdapter wrapper, so the value keeps its
        // shape on a round trip.
        writer.name("setShippingMethodsOnCart")
        Adapters.nullable(ObjectAdapter(CartResponseAdapter, false)).write(writer, customScalarAdapters, value.setShippingMethodsOnCart)
    }
}
