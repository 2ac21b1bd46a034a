/*
 * Sends MoveToWishlist with the given item and product ids to the checkout view model, then sets
 * the loading flag to false.
 */
package checkout

import androidx.compose.runtime.MutableState
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel

class ItemsSelectedAction(
    private val viewModel: CheckoutViewModel,
    private val isLoading: MutableState<Boolean>,
    private val actionIndex: Int
) : (List<Int>, List<Int>) -> Unit {
    override fun invoke(itemsIds: List<Int>, productIds: List<Int>) {
        // All three branches do the same thing, so actionIndex does not change the result.
        when(actionIndex) {
            0 -> {
                viewModel.handleIntent(MoveToWishlist(itemsIds, productIds))
                isLoading.value = false
            }
            1 -> {
                viewModel.handleIntent(MoveToWishlist(itemsIds, productIds))
                isLoading.value = false
            }
            else -> {
                viewModel.handleIntent(MoveToWishlist(itemsIds, productIds))
                isLoading.value = false
            }
        }
    }
}
