package app.catalog2

import app.checkout.result.Result2
import app.data.repository.BrandListErrorHandler
import app.data.repository.ProductUseCase
import app.domain.enums.CustomizableOptionInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/*
 * ProductUseCase's calls as the search screen's handlers (app/product/coroutines/Search*) name them.
 */

/** The search screen's use cases: the REST search service and the wish-list add behind AddToFavorite. */
class SearchUseCase(private val useCase: ProductUseCase) {
    /** The search service's client (suggestions). */
    val apiClient get() = useCase.getSearchSuggestions.apiClient

    /** The client the search landing's screen info is loaded with. */
    val repository get() = useCase.getSearchInfo.apiClient

    /** AddToFavorite's server step (SearchQueryFetch): the product with this sku joins the wish list. */
    fun search(sku: String): Flow<Result2<*>> = flow {
        (useCase.addToWishlist(sku) as? Result2<*>)?.let { emit(it) }
    }

    /** Takes the product's item off the customer's wish list (the results carry the product id, as the product list does). */
    fun removeFromWishList(productId: String): Flow<Result2<*>> = flow {
        (useCase.removeFromWishlist(productId) as? Result2<*>)?.let { emit(it) }
    }
}

val ProductUseCase.searchUseCase get() = SearchUseCase(this)

/** The cart call the search screen adds a product with (SearchWithFiltersJob). */
val ProductUseCase.productApi get() = addToCart

/**
 * Adds [priceMax] of the product [sortBy] (its sku, also as [sortOrder]) with the chosen add-ons [brand] to the cart:
 * AddToCart through PriceQuoteFlow, as ProductUseCase.addToCart does. Emits its one result.
 */
@Suppress("UNCHECKED_CAST")
fun BrandListErrorHandler.searchProducts(sortBy: String, sortOrder: String, brand: List<Any>, priceMax: Double): Flow<Any?> =
    flow { PriceQuoteFlow(apiClient, sortBy, priceMax, sortOrder, brand as List<CustomizableOptionInput?>).collect(this) }

/** The search service's log (SearchTotalEmitter writes its failed responses to Logger.tree). */
internal object SearchLogger {
    val tree = app.logging.Logger("Search")
}

/** The search service's client (the results' total, SearchProductsLoader). */
class SearchRepository(val client: data.ApiClient)

val ProductUseCase.searchRepository get() = SearchRepository(getProductsCountInListing.apiClient)

/** The wish-list calls of the search results list. */
val ProductUseCase.productQueryUseCase get() = SearchUseCase(this)

/** RemoveFromFavorite (SearchQueryCollector): the product's item leaves the customer's wish list. */
fun SearchUseCase.loadByQuery(productId: String): Flow<Result2<*>> = removeFromWishList(productId)

/** FavoriteRemoveEvent (SearchProductListFetchJob): the product with this sku joins the wish list. */
fun app.data.repository.ListCounterState.execute(sku: String): Flow<Result2<*>> = flow {
    flow<Any?> { ListSyncFlow(apiClient, sku).collect(this) }.collect { (it as? Result2<*>)?.let { r -> emit(r) } }
}

/** The client the search's filters and sorts are loaded with (SearchProductListLoader5). */
val ProductUseCase.productRepository get() = getProductsByQuerySortAndFilterData

/** The query's filters (search/filter) and the fixed sorts, as one ProductListInfoDataModel result. */
fun data.ApiClient.getSearchProductFlow(query: String) = FilterSortFlow(this, query)
