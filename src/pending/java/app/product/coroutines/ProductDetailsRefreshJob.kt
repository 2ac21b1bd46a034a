/*
 * Only calls startLoading on the product details view model.
 */
package app.product.coroutines

suspend fun ProductDetailsRefreshJob(viewModel: com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel) {
    viewModel.startLoading()
}
