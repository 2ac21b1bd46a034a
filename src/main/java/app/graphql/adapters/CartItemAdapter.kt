/*
 * Maps a cart line between JSON and CartItem, holding uid, product, quantity and an optional
 * prices object. The nested product and prices objects are delegated to SkuAdapter and
 * PriceAdapter8. fromJson gathers the four names before it builds the item.
 */
package app.graphql.adapters

import app.graphql.CartItem
import app.graphql.CartItemProduct
import app.graphql.Prices
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.nullable
import app.network.json.missingField
object CartItemAdapter : Adapter<CartItem> {

    private val RESPONSE_NAMES: List<String> = listOf("uid", "product", "quantity", "prices")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartItem {
        var uid: String? = null
        var product: CartItemProduct? = null
        var quantity: Double? = null
        var prices: Prices? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> uid = StringAdapter.fromJson(reader, customScalarAdapters)
                // product is read without a nullable wrapper, so when present it must be a JSON
                // object.
                1 -> product = ObjectAdapter(
                        SkuAdapter, false
                ).fromJson(reader, customScalarAdapters)
                // quantity is read as a Double, so a whole-number quantity such as 2 comes back as
                // 2.0.
                2 -> quantity = DoubleAdapter.fromJson(reader, customScalarAdapters)
                3 -> prices = ObjectAdapter(PriceAdapter8, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // uid, product and quantity fall to missingField only if the loop never set them. An absent
        // prices field stays null.
        return CartItem(
                uid = uid ?: missingField(reader, "uid"),
                product = product ?: missingField(reader, "product"),
                quantity = quantity ?: missingField(reader, "quantity"),
                prices = prices
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartItem) {
        writer.name("uid")
        // uid and quantity must be non-null on the value, because each !! throws a
        // NullPointerException otherwise.
        StringAdapter.toJson(writer, customScalarAdapters, value.uid!!)
        writer.name("product")
        // SkuAdapter writes only the fields, so the braces around product are opened and closed
        // here rather than through ObjectAdapter, which is how prices gets them.
        writer.beginObject()
        SkuAdapter.toJson(writer, customScalarAdapters, value.product)
        writer.endObject()
        writer.name("quantity")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.quantity!!)
        writer.name("prices")
        ObjectAdapter(PriceAdapter8, false).nullable().toJson(writer, customScalarAdapters, value.prices)
    }
}
