/*
 * Moves one page back (id 0) or forward (any other id) from high, and passes that page with the
 * product's sku to composable.
 */
package app.caldavel

import app.model3.CartDbModel

class NeighborPageLambda(
    val composable: (Int, Int) -> Unit,
    val high: Int?,
    val product: CartDbModel?,
    val id: Int
) : Function0<Unit> {
    override fun invoke() = when (id) {
        // high must be non-null or !! throws; a null product or sku sends -1, e.g. high 5 with id
        // 0 gives (4, -1).
        0 -> composable.invoke(high!! - 1, product?.sku?.toInt() ?: -1)
        else -> composable.invoke(high!! + 1, product?.sku?.toInt() ?: -1)
    }
}
