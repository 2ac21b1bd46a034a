/*
 * Writes each received integer into the details view model's UI state as cartCount, through an
 * atomic StateFlow update.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import kotlinx.coroutines.flow.update

internal class ProductDetailsPageJob(private val viewModel: ProductDetailsViewModel) :
    suspend (Int) -> Unit {
    override suspend fun invoke(page: Int) {
        viewModel.uiState.update { it.copy(cartCount = page) }
    }
}
