/*
 * Turns a numeric quantity into a warranty change (index 0) or an installation change (any other
 * index) for the product in the open popup. Nothing is dispatched when no popup or product is
 * shown.
 */
package app.navigation2

import com.dralavel.product.presentation.viewmodel.SearchViewModel
import androidx.compose.runtime.State

class QuantityChangeLambda(
    private val state: State<SearchUiState>,
    private val viewModel: SearchViewModel,
    private val switchIndex: Int,
) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        // A non-Number argument throws ClassCastException, and toInt turns 2.9 into 2.
        val quantity = (p1 as Number).toInt()
        state.value.popUpShown?.productItem?.let {
            when (switchIndex) {
                0 -> {
                    viewModel.dispatch(ChangeWarranty(quantity, it))
                    return
                }
                else -> {
                    viewModel.dispatch(ChangeInstallation(quantity, it))
                    return
                }
            }
        }
    }
}
