/*
 * Puts the delivery method view model into its loading state.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.DeliveryMethodViewModel

suspend fun DeliveryMethodRefreshCollector(viewModel: DeliveryMethodViewModel) =
    viewModel.showLoading()
