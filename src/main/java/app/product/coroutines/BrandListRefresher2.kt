/*
 * Ignores the value it receives and clears the brand-list view model's message each time it is
 * invoked.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.BrandListViewModel

class BrandListRefresher2(private val viewModel: BrandListViewModel) {
    suspend operator fun invoke(value: Any?) {
        viewModel.clearMessage()
    }
}
