/*
 * Loads the checkout repository for the customer's email, using an empty string when the email is
 * null. It runs CheckoutCouponStartAction when collection starts and passes each latest result to
 * CheckoutCouponCollector.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class CheckoutSetupAction(
    private val viewModel: CheckoutViewModel,
    private val phone: String,
    private val password: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.repository.load(viewModel.customerEmail.orEmpty())
            .onStart(CheckoutCouponStartAction(viewModel))
            .collectLatest(CheckoutCouponCollector(viewModel = viewModel, couponCode = phone, isApply = password))
    }
}
