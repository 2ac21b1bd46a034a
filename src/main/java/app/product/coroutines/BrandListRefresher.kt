/*
 * Suspending extension that only clears the brand list view model's message.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.BrandListViewModel

private suspend fun BrandListViewModel.brandListRefresher() {
    clearMessage()
}
