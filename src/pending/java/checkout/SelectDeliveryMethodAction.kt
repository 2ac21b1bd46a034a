/*
 * Picks express delivery for actionIndex 0, and normal delivery for any other index, from the
 * current state's delivery methods. It asks the view model to switch to that method, then clears
 * the loading flag.
 */
package checkout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.checkout.model.DeliveryMethod
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel

class SelectDeliveryMethodAction(
    private val isLoading: MutableState<Boolean>,
    private val stateHolder: State<CheckoutState>,
    private val viewModel: CheckoutViewModel,
    private val actionIndex: Int
) : () -> Unit {
    override fun invoke() {
        when(actionIndex) {
            0 -> {
                // Every entry whose title matches sends its own ChangeDeliveryMethod, so two
                // matches send two intents. A null list or no match sends none, but loading is
                // still cleared.
                stateHolder.value.deliveryMethod?.forEach {
                    if(it.title == DeliveryMethod.EXPRESS_DELIVERY){
                        viewModel.handleIntent(ChangeDeliveryMethod(it))
                    }
                }
                isLoading.value = false
            }
            else -> {
                stateHolder.value.deliveryMethod?.forEach {
                    if(it.title == DeliveryMethod.NORMAL_DELIVERY){
                        viewModel.handleIntent(ChangeDeliveryMethod(it))
                    }
                }
                isLoading.value = false
            }
        }
    }
}
