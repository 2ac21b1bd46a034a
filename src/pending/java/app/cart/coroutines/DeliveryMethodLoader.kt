/*
 * Saves the given delivery methods through the checkout use case. DeliveryMethodRefreshLambda runs
 * when collection starts, and each result goes to DeliveryMethodResultHandler.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.DeliveryMethodViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun loadDeliveryMethods(
    viewModel: DeliveryMethodViewModel,
    deliveryMethods: List<Any?>,
) {
    viewModel.checkoutUseCase.saveDeliveryMethods(deliveryMethods).onStart(
        DeliveryMethodRefreshLambda(viewModel, null)
    ).collectLatest(DeliveryMethodResultHandler(viewModel, null))
}
