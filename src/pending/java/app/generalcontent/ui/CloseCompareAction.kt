/*
 * Callback that, whatever kind it was built with, sets the shared flag to false first and then
 * passes NavigationTarget to the view model's onIntent.
 */
package app.generalcontent.ui

import com.dralavel.product.presentation.viewmodel.ProductsCompareViewModel
import runtime.MutableState

// Clears the flag and sends NavigationTarget to the view model.
class CloseCompareAction(
    private val flag: MutableState<Boolean>,
    private val model: ProductsCompareViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Both branches run the same two steps, so kind 0 and any other value behave alike.
        when (kind) {
            0 -> {
                flag.value = false
                model.onIntent(NavigationTarget)
            }
            else -> {
                flag.value = false
                model.onIntent(NavigationTarget)
            }
        }
    }
}
