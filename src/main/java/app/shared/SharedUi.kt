package app.shared

import android.net.Uri
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import order.model.OrderedProductModel

/** Route-argument helpers of the order-return callbacks (app/navigation5/ScreenBuilderLambda). */
object SharedUi {
    /**
     * The ordered products as the "ordered_product" argument: a JSON list (Uri-encoded for the
     * route), read back by serialization.parseOrderedProducts.
     */
    fun encodeProducts(products: List<*>): String = Uri.encode(
        Json.encodeToString(ListSerializer(OrderedProductModel.serializer()), products.filterIsInstance<OrderedProductModel>())
    )
}
