/*
 * Only calls startLoading on the products compare view model.
 */
package app.product.coroutines

suspend fun CompareRefreshJob(viewModel: com.dralavel.product.presentation.viewmodel.ProductsCompareViewModel) {
    viewModel.startLoading()
}
