/*
 * Runs the popup action chosen by switchIndex, and every path first clears isLoading and
 * dispatches DismissWarrantyPopup. Indices 0 and 1 pass the popup's current product. Any other
 * index passes null, then dispatches AddToCart with the popup's product and its updatedQuantity,
 * but only if both are still present.
 */
package app.navigation2

import com.dralavel.product.presentation.viewmodel.SearchViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class SearchActionLambda(
    private val isLoading: MutableState<Boolean>,
    private val viewModel: SearchViewModel,
    private val state: State<SearchUiState>,
    private val switchIndex: Int,
) : () -> Unit {
    override operator fun invoke() {
        when (switchIndex) {
            0, 1 -> {
                isLoading.value = false
                viewModel.dispatch(DismissWarrantyPopup(state.value.popUpShown?.productItem))
                return
            }
            else -> {
                isLoading.value = false
                viewModel.dispatch(DismissWarrantyPopup(null))
                // state.value is read again after the dismiss dispatch; it is not captured before
                // it.
                state.value.popUpShown?.productItem?.let { product ->
                    val popShow = state.value.popUpShown
                    if (popShow != null) viewModel.dispatch(
                        AddToCart(product, popShow.updatedQuantity),
                    )
                }
                return
            }
        }
    }
}
