package productjobs

import app.checkout.result.FlowSuccess
import app.model.CartDetailsModel
import app.model.FilterItemModelForSearch
import app.model.ProductModel
import app.product.coroutines.CartCountUpdateModel
import app.product.coroutines.searchProductListAdd
import app.product.coroutines.searchProductListCartCall
import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import compare.AddToCart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/*
 * The search results list's sort and cart jobs (SearchProductListViewModel).
 */

/** A new sort: the search runs again with the selected filters and the sort. */
class SearchProductListSortJob(
    private val viewModel: SearchProductListViewModel,
    private val filters: List<FilterItemModelForSearch>,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.searchProducts(filters)
}

/** A quantity step on a product: it goes to the debounced cart changes (add, update or remove). */
class SearchProductListAddToCartJob(
    private val viewModel: SearchProductListViewModel,
    private val intent: AddToCart,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.events.emit(CartCountUpdateModel(intent.productItem, intent.updatedQuantity))
}

/** The add-ons popup confirmed: it closes and the product is added with the quantity it was opened for. */
class SearchProductListAddOnsJob(
    private val product: ProductModel,
    private val viewModel: SearchProductListViewModel,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val quantity = viewModel.uiState.value.popUpShown?.updatedQuantity ?: 1
        viewModel.uiState.update { it.copy(popUpShown = null) }
        viewModel.addProductToCart(quantity, product)
    }
}

/**
 * Adds the product with its chosen add-ons; on success the list shows it with the new count and its cart line (the
 * answer's first line of the product, as the brand list takes it: BrandListResultHandler), which - and + then change.
 */
class SearchProductListCartJob(
    private val viewModel: SearchProductListViewModel,
    private val product: ProductModel,
    private val options: List<Any>,
    private val quantity: Int,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var cart: CartDetailsModel? = null
        val add = searchProductListAdd(viewModel, product, options, quantity).onEach { cart = (it as? FlowSuccess<*>)?.data as? CartDetailsModel }
        if (searchProductListCartCall(viewModel, add)) {
            val cartItemId = cart?.cartItems?.firstOrNull { it.productId == product.id }?.id?.toInt() ?: -1
            viewModel.updateFilterState(product.copy(countInCart = quantity, cartItemId = cartItemId, apiCount = quantity))
        }
    }
}
