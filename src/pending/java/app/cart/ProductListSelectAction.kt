/*
 * Forwards an index to the view model: kind 0 wraps it in SelectIndexIntent, and any other kind
 * wraps it in ChangeIndexIntent. The argument must be a Number and is truncated by toInt, so 3.9
 * is sent as index 3.
 */
package app.cart

import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import kotlin.jvm.internal.Lambda

class ProductListSelectAction(
    val viewModel: ProductListViewModel,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val index = (p1 as Number).toInt()
                val intent = SelectIndexIntent(index)
                viewModel.sendRequest(intent)
            }
            else -> {
                val index = (p1 as Number).toInt()
                val intent = ChangeIndexIntent(index)
                viewModel.sendRequest(intent)
            }
        }
        return Unit
    }
}
