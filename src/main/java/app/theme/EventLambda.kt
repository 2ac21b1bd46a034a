/*
 * Six shared single-argument event handlers are kept as static fields. Each handler casts its
 * argument to the model type its variant expects. Only variant 4 does anything beyond the cast.
 */
package app.theme

import app.config.NavigationAction
import app.model.BannerModel
import app.model.CategoryModel
import app.model.ProductModel
import app.logging.LoggerHolder

// One class backs several event handlers; kind selects the variant.
internal class EventLambda private constructor(val kind: Int) :
    (Any?) -> Unit {

    companion object {
        @JvmField val handler0: (Any?) -> Unit = EventLambda(0)

        @JvmField val handler1: (Any?) -> Unit = EventLambda(1)

        @JvmField val handler2: (Any?) -> Unit = EventLambda(2)

        @JvmField val handler3: (Any?) -> Unit = EventLambda(3)

        @JvmField val handler4: (Any?) -> Unit = EventLambda(4)

        @JvmField val handler5: (Any?) -> Unit = EventLambda(5)
    }

    override fun invoke(p1: Any?) {
        // A wrong argument type throws on the cast. Only kinds 0 and 2 accept null. Kind 5 and any
        // other value fall to else.
        when (kind) {
            0 -> p1 as BannerModel?
            1 -> p1 as CategoryModel
            2 -> p1 as BannerModel?
            3 -> p1 as ProductModel
            4 -> {
                val product = p1 as ProductModel
                // Logs the product's urlKey through the shared logger whenever a product click
                // reaches handler4.
                LoggerHolder.logger.log("clicked url key ${product.urlKey}")
            }
            else -> p1 as NavigationAction
        }
    }
}
