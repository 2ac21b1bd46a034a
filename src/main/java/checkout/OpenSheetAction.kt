/*
 * Maps a fixed index to one bottom-sheet action on the checkout view model and sets the shared
 * loading flag to match. Indices 0 to 3 each send UpdateBottomSheetContent with a different
 * CheckoutWarning and set loading to true. Any other index, including a negative one, hides the
 * sheet and sets loading to false.
 */
package checkout

import androidx.compose.runtime.MutableState
import app.checkout.model.CheckoutWarning
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel

class OpenSheetAction(
    private val viewModel: CheckoutViewModel,
    private val isLoading: MutableState<Boolean>,
    private val actionIndex: Int
) : () -> Unit {
    override fun invoke() {
        // actionIndex is fixed when the object is built, so an instance runs the same branch every
        // time it is invoked.
        when(actionIndex) {
            0 -> {
                viewModel.handleIntent(UpdateBottomSheetContent(CheckoutWarning.PREFERRED_TIME))
                isLoading.value = true
            }
            1 -> {
                viewModel.handleIntent(UpdateBottomSheetContent(CheckoutWarning.DELIVERY_METHOD))
                isLoading.value = true
            }
            2 -> {
                viewModel.handleIntent(UpdateBottomSheetContent(CheckoutWarning.DELIVERY_LOCATION))
                isLoading.value = true
            }
            3 -> {
                viewModel.handleIntent(UpdateBottomSheetContent(CheckoutWarning.ADD_NEW_CARD))
                isLoading.value = true
            }
            else -> {
                viewModel.handleIntent(HideBottomSheet)
                isLoading.value = false
            }
        }
    }
}
