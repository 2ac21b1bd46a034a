package app.graphql.adapters

import app.graphql.CancelStoreCreditToCartData
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

/**
 * Wraps the single cancelStoreCreditToCart field, read and written as a nullable Double.
 */
object CancelStoreCreditToCartAdapter : ResponseAdapter<CancelStoreCreditToCartData> {
    val RESPONSE_NAMES = listOf<String>(
        "cancelStoreCreditToCart",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, `value`: CancelStoreCreditToCartData) {
        writer.name("cancelStoreCreditToCart")
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.cancelStoreCreditToCart)
    }

    /**
     * An absent field is not treated as an error; the result then holds null.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): CancelStoreCreditToCartData {
        var __cancelStoreCreditToCart: Double? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __cancelStoreCreditToCart = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CancelStoreCreditToCartData(__cancelStoreCreditToCart)
    }
}
