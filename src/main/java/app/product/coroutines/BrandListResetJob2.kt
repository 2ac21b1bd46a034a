/*
 * Calls loadBrandDetails on the brand list view model with a null argument.
 */
package app.product.coroutines

suspend fun BrandListResetJob2(viewModel: com.dralavel.product.presentation.viewmodel.BrandListViewModel) = viewModel.loadBrandDetails(null)
