/*
 * Serves as the onStart step of CheckoutLoadLambda2, before any results are collected.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel

suspend fun CheckoutRefreshLambda4(viewModel: CheckoutViewModel) {
    viewModel.setReadyState()
}
