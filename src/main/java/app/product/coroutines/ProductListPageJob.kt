package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import kotlinx.coroutines.flow.update

internal class ProductListPageJob(private val viewModel: ProductListViewModel) :
    suspend (Int) -> Unit {
    override suspend fun invoke(page: Int) {
        // Each emitted value (the stored cart count) replaces the header's cart count.
        viewModel.uiState.update { it.copy(cartCount = page) }
    }
}
