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
