/*
 * Clears the brand list view model's current message and does nothing else.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.BrandListViewModel

internal class BrandListRefresher3(
    private val viewModel: BrandListViewModel
) {
    suspend operator fun invoke() {
        viewModel.clearMessage()
    }
}
