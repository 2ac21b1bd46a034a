/*
 * Fetches states for a country, using "QA" when the country is null. Results are mapped by
 * FinalPriceAdapter2, errors go through DeliveryAddressErrorHandler, and each result reaches
 * DeliveryAddressStateLoader.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel

internal suspend fun DeliveryAddressViewModel.DeliveryAddressLoader2(
    deliveryAddressViewModel: DeliveryAddressViewModel,
    country: String?,
) {
    checkoutUseCase()
        .fetchStates(country ?: "QA")
        .map(FinalPriceAdapter2)
        .catch(DeliveryAddressErrorHandler)
        .observeWhileActive { DeliveryAddressStateLoader(it, deliveryAddressViewModel) }
}
