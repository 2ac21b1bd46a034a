/*
 * Reads and writes the single "cart" key of a CartData3, handing the nested cart object to
 * TypenameAdapter4 inside an ObjectAdapter created with true.
 */
package app.graphql.adapters

import app.graphql.CartData3
import app.graphql.CartSummary
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
object CartWrapperAdapter2 : Adapter<CartData3> {
    val RESPONSE_NAMES = listOf("cart")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartData3 {
        var _cart: CartSummary? = null
        while (true) {
            // A true second argument makes ObjectAdapter buffer the nested cart object before
            // TypenameAdapter4 sees it, which lets a nested adapter rewind and read the same
            // object twice.
            when (reader.selectName(RESPONSE_NAMES)) {
                // This is the only nested adapter here wrapped with ObjectAdapter(..., true). u uses the
                // same wrapping, so keep both in step.
                0 -> _cart = ObjectAdapter(TypenameAdapter4, true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // With no "cart" key, or with "cart": null, the result holds a null cart.
        return CartData3(
                cart = _cart
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartData3) {
        writer.name("cart")
        ObjectAdapter(TypenameAdapter4, true).nullable().toJson(writer, customScalarAdapters, value.cart)
    }
}
