package app.product.coroutines

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import androidx.paging.map
import app.catalog.model.ProductCompareModel
import app.catalog.model.TitleSectionModel
import app.catalog2.PriceQuoteFlow
import app.catalog2.SearchItemsMapper
import app.catalog2.WarrantyLoader
import app.catalog2.addProductToCompareList
import app.catalog2.getProductCompareList
import app.catalog2.removeProductFromCompareList
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.checkout.result.Result2
import app.common.error.ErrorInfo
import app.domain.enums.CustomizableOptionInput
import app.model.CartCustomizableOptionsModel
import app.model.FilterItemModelForSearch
import app.model.ProductModel
import app.model3.CartDbModel
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.com.R
import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import status.LoadStatus

/*
 * The search results list's jobs (SearchProductListViewModel) that the first commit names but whose files hold other
 * code (SearchProductListLoader6, SearchProductListCollector3, SearchProductListLoader3, SearchProductListCollector2,
 * SearchProductListLoadLambda2 stay in src/pending), and the names its handlers call, on the catalog's use cases.
 */

internal fun SearchProductListViewModel.showLoading() = uiState.update { it.copy(loading = true) }
internal fun SearchProductListViewModel.hideLoading() = uiState.update { it.copy(loading = false) }
internal val SearchProductListViewModel.itemsRepository get() = wishlistDao
internal fun app.cart.data.WishlistDao.observeItems() = getProductsFlow()
internal fun app.cart.data.CartProductDao.observeAll() = observeCartProducts()

/** ADD (the product had no cart line): the list's add, which asks for a warranty or installation offered and not chosen. */
internal fun SearchProductListViewModel.onFilterSelected(quantity: Int, product: ProductModel) =
    addProductToCart(quantity, product)

internal suspend fun SearchProductListViewModel.searchProductListLoad() = SearchProductListLoad(this)()

internal suspend fun searchProductListItemsApplier(model: SearchProductListViewModel, items: List<app.model3.WishlistDbModel>) =
    SearchProductListItemsApplier(model)(items)

/** The filters as the search service takes them: name=value pairs. */
private fun List<FilterItemModelForSearch>.asParams(): List<Any?> = map { it.params to it.value }

/**
 * The search's products page by page (14 a page), with the local cart rows laid over them, and the list's own edits of a
 * product (filterSelections: an add's or a removal's cart line and count) over those: the newest edit of a product wins.
 */
class SearchProductListLoader4(
    private val viewModel: SearchProductListViewModel,
    private val filters: List<FilterItemModelForSearch>,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cartRows = viewModel.uiState.value.localProductDetails.filterIsInstance<CartDbModel>()
        val mapper = SearchItemsMapper(viewModel.productUseCase.getProductsByQuery.apiClient, viewModel.searchQuery, filters.asParams(), cartRows)
        val pages = Pager(PagingConfig(pageSize = 14)) { SearchPagingSource(mapper) }.flow.cachedIn(viewModel.viewModelScope)
        val products = combine(pages, viewModel.filterSelections) { page, edits ->
            page.map { product -> edits.lastOrNull { (it.item as? ProductModel)?.id == product.id }?.item as? ProductModel ?: product }
        }
        viewModel.uiState.update { it.copy(products = products, contentViewState = LoadStatus.Loaded) }
    }
}

/** Pages of the search, from page 1; a short page is the last. */
class SearchPagingSource(private val mapper: SearchItemsMapper) : PagingSource<Int, ProductModel>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductModel> = try {
        val page = params.key ?: 1
        val items = mapper.load(page)
        LoadResult.Page(items, if (page == 1) null else page - 1, if (items.size < 14) null else page + 1)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    override fun getRefreshKey(state: PagingState<Int, ProductModel>): Int? = null
}

/** Filters or sort applied (LoyaltyNumberUpdate): the search runs again with them. */
suspend fun SearchProductListCollector2(viewModel: SearchProductListViewModel, filters: List<FilterItemModelForSearch>) =
    viewModel.searchProducts(filters)

/** ShowLoginRequired: the search runs again, without filters. */
suspend fun SearchProductListUpdateJob(viewModel: SearchProductListViewModel) =
    SearchProductListUpdateJob(viewModel, arrayListOf())

/** Puts the product on the server's compare list, then on the screen's. */
class SearchProductListCollector3(
    private val viewModel: SearchProductListViewModel,
    private val item: TitleSectionModel?,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (item == null) return
        viewModel.showLoading()
        val result = viewModel.productUseCase.addProductToCompareList(item.id)
        viewModel.hideLoading()
        if (result is FlowSuccess<*>) {
            viewModel.uiState.update { it.copy(compareList = it.compareList + item) }
        } else if (result is FlowError) {
            viewModel.showSnackbar(searchErrorText(viewModel, result))
        }
    }
}

/** Takes the product off the server's compare list and the screen's. */
suspend fun CoroutineScope.SearchProductListLoader6(viewModel: SearchProductListViewModel, item: TitleSectionModel?) {
    if (item == null) return
    // The call answers an ApiResult, not a Result2; offline it answers null.
    when (val result = viewModel.productUseCase.removeProductFromCompareList(item)) {
        is ApiSuccess -> viewModel.uiState.update { state -> state.copy(compareList = state.compareList.filterNot { it.id == item.id }) }
        is GenericError -> viewModel.showSnackbar(result.errorMessage)
        is HttpError -> viewModel.showSnackbar(result.errorMessage)
        null -> viewModel.showSnackbar(resId = R.string.message_no_internet)
    }
}

/** CompareRefresh: the screen's compare list becomes the server's. */
suspend fun SearchProductListLoader3(viewModel: SearchProductListViewModel) {
    val result = viewModel.productUseCase.getProductCompareList()
    if (result is FlowSuccess<*>) {
        val products = (result.data as? ProductCompareModel)?.products.orEmpty().filterIsInstance<TitleSectionModel>()
        viewModel.uiState.update { it.copy(compareList = products) }
    }
}

/** REMOVE: the product's cart line goes (RemoveItemFromCart); the list's product is out of the cart (a next + adds it). */
class SearchProductListLoadLambda2(
    private val product: ProductModel,
    private val viewModel: SearchProductListViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (searchProductListCartCall(viewModel, cartLineRemove(viewModel.productUseCase.removeItemFromCart.apiClient, product))) {
            viewModel.updateFilterState(product.copy(countInCart = 0, apiCount = 0))
        }
    }
}

/** UPDATE: the product's cart line gets the new quantity. */
class SearchProductListLoader(
    private val viewModel: SearchProductListViewModel,
    private val product: ProductModel,
    private val updatedQty: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        searchProductListCartCall(viewModel, cartLineUpdate(viewModel.productUseCase.updateCartData.apiClient, product, updatedQty))
    }
}

/**
 * ADD of a product with add-ons (hasCustomizable; the search's products carry no option lists): the warranties and
 * installations it offers ([sku]'s GetCustomizableOptions), then the list's add with them, which asks first for one
 * offered and not chosen (the first commit's SearchProductListResultHandler, pending). An error adds nothing.
 */
class SearchProductListCoroutine(
    private val viewModel: SearchProductListViewModel,
    private val sku: String,
    private val product: ProductModel,
    private val updatedQty: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WarrantyLoader(viewModel.productUseCase.getCustomizableOptions.apiClient, sku).collectLatest { result ->
            val options = (result as? FlowSuccess<*>)?.data as? CartCustomizableOptionsModel ?: return@collectLatest
            viewModel.onFilterSelected(updatedQty, product.copy(extendedWarrantyList = options.extendedWarrantyList, installationList = options.installationList))
        }
    }
}

/** Adds [quantity] of the product with the chosen add-ons (AddToCart through PriceQuoteFlow). */
internal fun searchProductListAdd(viewModel: SearchProductListViewModel, product: ProductModel, options: List<Any>, quantity: Int): Flow<Result2<*>> = flow {
    val sku = product.sku ?: ""
    @Suppress("UNCHECKED_CAST")
    PriceQuoteFlow(viewModel.productUseCase.addToCart.apiClient, sku, quantity.toDouble(), sku, options as List<CustomizableOptionInput?>)
        .collect { (it as? Result2<*>)?.let { result -> emit(result) } }
}

/** Loader on while the call runs; on failure its message in a snackbar. */
internal suspend fun searchProductListCartCall(viewModel: SearchProductListViewModel, call: Flow<Result2<*>>): Boolean {
    var succeeded = false
    call.onStart { viewModel.showLoading() }.collect { result ->
        viewModel.hideLoading()
        if (result is FlowError) viewModel.showSnackbar(searchErrorText(viewModel, result)) else succeeded = true
    }
    return succeeded
}

private fun searchErrorText(viewModel: SearchProductListViewModel, result: FlowError): String? =
    (result.error as? ErrorInfo)?.details?.message?.let {
        when (it) {
            is StringText -> it.value
            is ResourceMessage -> viewModel.application.applicationContext.getString(it.resId)
        }
    }

/** The list's filter and sort load (SearchListLaunch), in SearchProductListLoader5. */
internal suspend fun SearchProductListViewModel.searchProductListLoader5() = loadSearchProducts()

/** The filter load's start step; the list's loader is the products' own. */
class SearchProductListRefresher : suspend (kotlinx.coroutines.flow.FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any>) {}
}

/** The list's loader flag, as its loading handlers set it. */
internal fun SearchProductListViewModel.setLoading(loading: Boolean) = uiState.update { it.copy(loading = loading) }

/** Back to the loading content state (as SearchViewModel.resetState). */
internal fun SearchProductListViewModel.resetState() = uiState.update { it.copy(contentViewState = LoadStatus.Loading) }
