/*
 * Holds 31 dependencies, each typed as BrandListErrorHandler, Amount3 or ListCounterState. Many
 * fields share one of these three types, so only the property names tell them apart. The whole set
 * can be passed around as a single value.
 */
package app.data.repository

/**
 * As a data class, two holders are equal only when all 31 fields are equal, and copy can replace
 * one field while keeping the rest.
 */
data class ProductUseCase(
    val getProducts: BrandListErrorHandler,
    val getProductDetail: Amount3,
    val getRecentlyViewed: ListCounterState,
    val getProductInfo: ListCounterState,
    val getProductListTopData: Amount3,
    val changeProductFavorite: BrandListErrorHandler,
    val getSearchInfo: BrandListErrorHandler,
    val getBrandList: BrandListErrorHandler,
    val addToCart: BrandListErrorHandler,
    val getSimilarProducts: BrandListErrorHandler,
    val getSearchSuggestions: Amount3,
    val removeItemFromCart: ListCounterState,
    val updateCartData: ListCounterState,
    val getCategories: Amount3,
    val getCompareProducts: BrandListErrorHandler,
    val addProductToCompare: Amount3,
    val removeProductFromCompare: Amount3,
    val removeAllCompareProducts: Amount3,
    val getReviews: Amount3,
    val getBrandVariations: ListCounterState,
    val getStoreList: ListCounterState,
    val addToWishListUseCase: ListCounterState,
    val removeFromWishListUseCase: BrandListErrorHandler,
    val getProductsByQuery: ListCounterState,
    val getProductsCountInListing: BrandListErrorHandler,
    val getProductsByQuerySortAndFilterData: Amount3,
    val getCustomizableOptions: ListCounterState,
    val getSearchLandingData: ListCounterState,
    val addMultipleProductsToCart: ListCounterState,
    val getPromotionData: BrandListErrorHandler,
    val setNotifyMe: BrandListErrorHandler
)
