/*
 * Reads the product URL and id, turns the id into a selected number, and launches
 * ProductDetailsLoader2 in the view model's scope.
 */
package app.product.coroutines

import androidx.lifecycle.viewModelScope
import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import kotlinx.coroutines.launch

internal class ProductDetailsLauncher(
    private val viewModel: ProductDetailsViewModel
) {
    suspend operator fun invoke() {
        val url = viewModel.productUrl
        val variant = viewModel.productId
        // A non-numeric id falls back to 0, for example "12" gives 12 but "12a" gives 0.
        val selected = variant.toIntOrNull()?.toInt() ?: 0

        // invoke returns without waiting for the loader to finish.
        viewModel.viewModelScope.launch {
            ProductDetailsLoader2(viewModel, url, selected)()
        }
    }
}
