package app.graphql.adapters

import app.graphql.CartItem
import app.graphql.CartItemProduct
import app.graphql.Prices
import app.network.adapter.ObjectAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable
import app.network.json.missingField

/**
 * Cart line in which uid, product and quantity are required, while prices may be null.
 */
object CartItemAdapter : ResponseAdapter<CartItem> {

    private val RESPONSE_NAMES: List<String> = listOf("uid", "product", "quantity", "prices")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): CartItem {
        var uid: String? = null
        var product: CartItemProduct? = null
        // quantity is a Double, so a fractional amount such as 1.5 is kept as read, with no
        // rounding to whole units.
        var quantity: Double? = null
        var prices: Prices? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> uid = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // product has no nullable wrapper and is read through SkuAdapter.
                1 -> product = ObjectAdapter(
                        SkuAdapter, false
                ).fromJson(reader, customScalarAdapters)
                2 -> quantity = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
                3 -> prices = Adapters.nullable(ObjectAdapter(
                        PriceAdapter8, false
                )
                                              ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // uid, product and quantity fall to b_2.z only if the loop never set them. An absent
        // prices field stays null.
        return CartItem(
                uid = uid ?: missingField(reader, "uid"),
                product = product ?: missingField(reader, "product"),
                quantity = quantity ?: missingField(reader, "quantity"),
                prices = prices
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CartItem) {
        writer.name("uid")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.uid)
        writer.name("product")
        // SkuAdapter writes fields only, so the product braces are written here. prices goes
        // through ObjectAdapter instead.
        writer.beginObject()
        SkuAdapter.toJson(writer, customScalarAdapters, value.product)
        writer.endObject()
        writer.name("quantity")
        Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.quantity)
        writer.name("prices")
        Adapters.nullable(ObjectAdapter(
                PriceAdapter8, false
        )
        ).toJson(writer, customScalarAdapters, value.prices)
    }
}
