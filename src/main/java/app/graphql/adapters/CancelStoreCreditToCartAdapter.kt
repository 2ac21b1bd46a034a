/*
 * Maps the cancel-store-credit result between JSON and CancelStoreCreditToCartData, whose only
 * field is a nullable Double stored under the key cancelStoreCreditToCart.
 */
package app.graphql.adapters

import app.graphql.CancelStoreCreditToCartData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
object CancelStoreCreditToCartAdapter : Adapter<CancelStoreCreditToCartData> {
    val RESPONSE_NAMES = listOf<String>(
        "cancelStoreCreditToCart",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CancelStoreCreditToCartData) {
        writer.name("cancelStoreCreditToCart")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.cancelStoreCreditToCart)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelStoreCreditToCartData {
        var __cancelStoreCreditToCart: Double? = null
        while (true) {
            // selectName returns the index of the next field in RESPONSE_NAMES, so branch 0 must
            // keep matching the list's order; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __cancelStoreCreditToCart = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent or null field leaves the value null, since no field is required.
        return CancelStoreCreditToCartData(__cancelStoreCreditToCart)
    }
}
