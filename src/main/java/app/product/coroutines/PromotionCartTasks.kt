package app.product.coroutines

import app.domain.enums.CustomizableOptionInput
import app.model.ProductModel
import com.dralavel.product.presentation.viewmodel.PromotionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// The promotion page's cart tasks that PromotionCartCollector launches, and the wish-list collector the view model
// starts (PromotionLoader2).

/** ADD: [quantity] of the product with the chosen options (promotionLoadJob). */
class PromotionAddToCartTask(
    private val viewModel: PromotionViewModel,
    private val product: ProductModel,
    private val options: List<Any>,
    private val quantity: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        promotionLoadJob(viewModel, product, options.filterIsInstance<CustomizableOptionInput>(), quantity)
}

/** REMOVE: the product's cart line goes (loadPromotion). */
class PromotionRemoveFromCartTask(
    private val viewModel: PromotionViewModel,
    private val product: ProductModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadPromotion(product)
}

/** UPDATE: the product's cart line gets [quantity] (promotionFetcher). */
class PromotionUpdateCartTask(
    private val viewModel: PromotionViewModel,
    private val product: ProductModel,
    private val quantity: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = promotionFetcher(viewModel, product, quantity)
}

/** The local wish list (wishlist_products) into the state's wishlistLocal; each emission replaces it. */
class PromotionLoader2(private val viewModel: PromotionViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.wishlistDao.getProductsFlow().collect { list ->
            viewModel.uiState.update { it.copy(wishlistLocal = list) }
        }
}
