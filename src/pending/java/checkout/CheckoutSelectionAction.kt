/*
 * Turns a selection passed as Any? into one checkout view-model intent chosen by the fixed
 * actionIndex, then clears the loading flag. Indices 0 to 2 send DeleteCart with a list of ids, 3
 * sends a delivery time slot, and any other index sends a new delivery address.
 */
package checkout

import androidx.compose.runtime.MutableState
import app.checkout.model.ShippingAddressItemModel
import app.checkout.model.TimeSlot
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel

class CheckoutSelectionAction(
    private val viewModel: CheckoutViewModel,
    private val isLoading: MutableState<Boolean>,
    private val actionIndex: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(actionIndex) {
            0 -> {
                // The cast checks only that p1 is a List; element types are not checked here. A
                // null or non-list p1 throws before the loading flag is cleared.
                @Suppress("UNCHECKED_CAST")
                viewModel.handleIntent(DeleteCart(p1 as List<Int>))
                isLoading.value = false
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                viewModel.handleIntent(DeleteCart(p1 as List<Int>))
                isLoading.value = false
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                viewModel.handleIntent(DeleteCart(p1 as List<Int>))
                isLoading.value = false
            }
            3 -> {
                // Example: "Morning" gives Morning and "Afternoon" gives Afternoon. Any other
                // string, such as "Evening" or "morning", gives Evening.
                viewModel.handleIntent(ChangeDateOfDelivery(
                    when(p1 as String) {
                        "Morning" -> TimeSlot.Morning
                        "Afternoon" -> TimeSlot.Afternoon
                        else -> TimeSlot.Evening
                    }
                ))
                isLoading.value = false
            }
            else -> {
                viewModel.handleIntent(ChangeDeliveryAddress(p1 as ShippingAddressItemModel))
                isLoading.value = false
            }
        }
    }
}
