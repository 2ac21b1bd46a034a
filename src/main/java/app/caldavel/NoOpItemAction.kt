/*
 * Item callback that ignores its product and index. The two shared instances differ only by
 * branch, and both branches do nothing, so either can fill any slot that needs an item callback.
 */
package app.caldavel

import app.model.ProductModel

class NoOpItemAction(
    private val branch: Int,
) : Function2<ProductModel, Int, Unit> {

    override fun invoke(item: ProductModel, index: Int) {
        when (branch) {
            0 -> {
                // No-op default.
            }
            1 -> {
                // No-op alternate.
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT_INSTANCE: NoOpItemAction = NoOpItemAction(branch = 0)

        @JvmField
        val ALT_INSTANCE: NoOpItemAction = NoOpItemAction(branch = 1)
    }
}
