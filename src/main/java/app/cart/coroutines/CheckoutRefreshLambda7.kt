package app.cart.coroutines

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Sets the delivery method (carrier code [query], method code [locale]) on the cart and passes
 * each result, the cart as the checkout shows it, to [CheckoutStateUpdateLambda].
 */
class CheckoutRefreshLambda7(
    private val viewModel: CheckoutViewModel,
    private val query: String?,
    private val locale: String?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val storeOption = viewModel.orderRepository
        // Null query or locale becomes an empty string, so the fetch always receives non-null
        // text.
        val checkoutQuery = query ?: ""
        val checkoutQueryLocale = locale ?: ""
        val holder = storeOption
        // collect suspends until the fetch flow completes, and a new CheckoutStateUpdateLambda
        // applies each result in emission order.
        holder.setShippingMethod(checkoutQuery, checkoutQueryLocale)
            .onStart { CheckoutRefreshCoroutine(viewModel) }.collect { result ->
            CheckoutStateUpdateLambda(viewModel)(result)
        }
    }
}
