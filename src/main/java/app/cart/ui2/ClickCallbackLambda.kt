package app.cart.ui2

import app.model.CartProductModel

/** Click callback that passes the product, or for [kind] 5 its URL key when there is one, to [action]. */
class ClickCallbackLambda(val action: Function1<*, *>, val product: CartProductModel, val kind: Int) : Function0<Unit> {

    /**
     * This constructor always sets kind 5, so the URL key is what reaches the action.
     */
    constructor(product: CartProductModel, action: Function1<*, *>) : this(action, product, 5)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val callback = action as (Any?) -> Any?
        when (kind) {
            // With a null URL key the action is not called at all.
            5 -> product.urlKey?.let { callback(it) }
            else -> callback(product)
        }
    }
}
