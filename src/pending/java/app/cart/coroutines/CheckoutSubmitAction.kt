/*
 * Picks one of two checkout flows from the feature flags held in the view model's data store. With
 * the flag off, it loads the repository, starts with CheckoutSubmitStartAction and collects with
 * CheckoutStateCollector. With the flag on, it fetches, starts with PriceRange and collects with
 * CheckoutResultCollector. Both paths use collectLatest, so a newer emission cancels the handling
 * of the previous one.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import app.checkout.model.PaymentMethod
import app.settings.FeatureFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class CheckoutSubmitAction(
    private val viewModel: CheckoutViewModel,
    private val cardType: String,
    private val paymentMethod: PaymentMethod,
    private val billingAddress: String,
    private val sameAsDelivery: Boolean,
    private val customerEmail: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException if the data store's value is not a FeatureFlags.
        val featureFlags = viewModel.dataStoreRepository.store as FeatureFlags
        if (!featureFlags.isEnabled()) {
            viewModel.repository.load()
                .onStart(CheckoutSubmitStartAction(viewModel))
                .collectLatest(
                    CheckoutStateCollector(
                        viewModel = viewModel,
                        paymentMethod = cardType,
                        shippingMethod = paymentMethod,
                        paymentInformation = billingAddress,
                        billingAddress = sameAsDelivery,
                        cartId = customerEmail,
                    )
                )
        } else {
            viewModel.repository.fetch()
                .onStart(PriceRange(viewModel))
                .collectLatest(
                    CheckoutResultCollector(viewModel, cardType, paymentMethod, billingAddress, sameAsDelivery)
                )
        }
    }
}
