package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import app.model3.WishlistDbModel
import kotlinx.coroutines.flow.update

class ProductDetailsUpdate(
    private val viewModel: ProductDetailsViewModel
) : suspend (List<Any?>) -> Unit {

    override suspend fun invoke(items: List<Any?>) {
        // Replaces the page's wish-list rows; update may rerun the lambda if the state changes concurrently.
        viewModel.uiState.update {
            it.copy(wishlistLocal = items.filterIsInstance<WishlistDbModel>())
        }
    }
}
