package app.cart.ui2

import app.model.CartProductModel

/** Callback that passes the product and its count lowered ([kind] 0) or raised (otherwise) by one. */
class QuantityChangeLambda(val onQuantityChange: (CartProductModel, Int?) -> Unit, val product: CartProductModel, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        // A null count is treated as 0, so lowering gives -1 and raising gives 1.
        var i: Int = product.count ?: 0
        when (kind) {
            0 -> i--
            else -> i++
        }
        onQuantityChange(product, i)
    }
}
