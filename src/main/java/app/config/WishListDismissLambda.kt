/*
 * Turns popup button taps into view-model intents, clearing the caller's loading flag first. Modes
 * 0 and 1 send the same dismissal carrying the shown popup's product. Any other mode dismisses
 * without a product, then sends an add-to-cart built from the popup's product and quantity.
 */
package app.config

import com.dralavel.account.presentation.viewmodel.WishListViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Class-backed popup callbacks: modes 0 and 1 dismiss the popup,
 * any other mode dismisses it and adds the shown item to the cart.
 */
class WishListDismissLambda(
    private val loadingState: MutableState<Boolean>,
    private val viewModel: WishListViewModel,
    private val uiState: State<WishListUiState>,
    private val mode: Int,
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                loadingState.value = false
                viewModel.handleIntent(DismissWarrantyPopup(uiState.value.popUpShown?.productItem))
            }
            1 -> {
                loadingState.value = false
                viewModel.handleIntent(DismissWarrantyPopup(uiState.value.popUpShown?.productItem))
            }
            else -> {
                // confirm click
                loadingState.value = false
                // uiState is read again after this intent is sent, so AddToCart goes out only if
                // popUpShown and its product are still non-null at that moment.
                viewModel.handleIntent(DismissWarrantyPopup(null))
                uiState.value.popUpShown?.productItem?.let { item ->
                    uiState.value.popUpShown?.let { popup ->
                        val intent = AddToCart(item, popup.updatedQuantity)
                        viewModel.handleIntent(intent)
                    }
                }
            }
        }
    }
}
