package app.catalog2

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.catalog.model.FilterByModel
import app.catalog.model.FilterModel
import app.catalog.model.ProductListRequestModel
import app.catalog.model.ProductMainCategoryModel
import app.catalog.model.SortModel
import app.data.repository.BrandListErrorHandler
import app.data.repository.ProductUseCase
import app.domain.enums.CustomizableOptionInput
import app.checkout.result.ApiSuccess
import app.graphql.CustomerData2
import app.graphql.GetWishListItemsQuery
import app.graphql.ProductTopCategoryQuery
import app.graphql.SortAndFilterOptionsQuery
import app.model.ProductModel
import app.model3.CartDbModel
import com.apollographql.apollo3.api.Optional
import input.WarrantyInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/*
 * ProductUseCase's calls of the category product list (ProductListViewModel): the paged products, the sort options,
 * the filters, the sub-categories, and the cart/wish-list calls in the forms the list makes them.
 */

/**
 * The category's products, page by page (GetProductsQuery through SortedProductsLoader); the last page is a short one. A
 * product with a line in [cartRows] (the local cart) carries that line's count and id.
 */
operator fun BrandListErrorHandler.invoke(request: ProductListRequestModel, cartRows: List<CartDbModel> = emptyList()): Flow<PagingData<ProductModel>> =
    Pager(PagingConfig(pageSize = 14)) { ProductListPagingSource(SortedProductsLoader(apiClient, request, cartRows)) }.flow

/** Pages of [loader], from page 1. */
class ProductListPagingSource(private val loader: SortedProductsLoader) : PagingSource<Int, ProductModel>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductModel> = try {
        val page = params.key ?: 1
        val items = loader.load(page)
        LoadResult.Page(items, if (page == 1) null else page - 1, if (items.size < 14) null else page + 1)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    override fun getRefreshKey(state: PagingState<Int, ProductModel>): Int? = null
}

/** The sort options the server offers for product lists (GetSortAndFilterOptions); empty when it can't be had. */
suspend fun ProductUseCase.getSortOptions(): List<SortModel> = try {
    val data = getProductsByQuerySortAndFilterData.apiClient.apolloClient
        .query(SortAndFilterOptionsQuery(emptyList(), Optional.Absent)).execute().data
    data?.products?.sortFields?.options.orEmpty().filterNotNull().map {
        SortModel(it.label ?: "", null, it.value ?: "", it.typename, it.sortDirection ?: "")
    }
} catch (e: Exception) {
    emptyList()
}

/** The filters (GetSortAndFilterOptions' aggregations) of the request's categories and filter; emits once, nothing on failure. */
fun ProductUseCase.getFilters(request: ProductListRequestModel): Flow<List<FilterByModel>> = flow {
    val filterString = request.filterString?.takeIf { it != "{}" }?.let { Optional.Present(it) } ?: Optional.Absent
    val data = try {
        getProductsByQuerySortAndFilterData.apiClient.apolloClient
            .query(SortAndFilterOptionsQuery(request.category.orEmpty(), filterString)).execute().data
    } catch (e: Exception) {
        null
    } ?: return@flow
    emit(data.products?.aggregations.orEmpty().filterNotNull().map { aggregation ->
        FilterByModel(
            aggregation.label ?: "", aggregation.attributeCode, aggregation.typename,
            aggregation.options?.filterNotNull()?.map {
                FilterModel(it.label ?: "", it.value?.toString() ?: "", 0, aggregation.attributeCode)
            }
        )
    })
}

/** The sub-categories of a category (ProductTopCategory); empty when the id isn't a number or the call fails. */
suspend fun ProductUseCase.getSubCategories(categoryId: String): List<ProductMainCategoryModel> = try {
    val id = categoryId.toIntOrNull()
    if (id == null) emptyList() else getCategories.apiClient.apolloClient.query(ProductTopCategoryQuery(id)).execute()
        .data?.category?.subcategoriesListing.orEmpty()
        .map { ProductMainCategoryModel(id = it?.uid?.let { uid -> String(android.util.Base64.decode(uid, android.util.Base64.DEFAULT)) }?.toIntOrNull(), brandName = it?.name) }
} catch (e: Exception) {
    emptyList()
}

/** A product seen in a list: the app keeps no record of views, so nothing is sent. */
suspend fun ProductUseCase.trackProductView(product: ProductModel) {}

/** Adds the product to the wish list (by its sku). */
suspend fun ProductUseCase.addToWishlist(product: ProductModel): Any? = addToWishlist(product.sku ?: "")

/**
 * Removes a list product's favourite. The list's items carry their product's id as their wish-list id (AnimatedContentBuilder
 * reads the stored row's productId); the server takes the id of that product's item on the customer's wish list.
 */
suspend fun ProductUseCase.removeFromWishlist(productId: String): Any? {
    var page = 1
    while (true) {
        val wishList = addToWishListUseCase.apiClient.apiGateway.requestQueryResult(GetWishListItemsQuery(currentPage = page))
        val items = ((wishList as? ApiSuccess)?.body as? CustomerData2)?.customer?.wishlists?.firstOrNull()?.itemsV2?.items.orEmpty()
        if (items.isEmpty()) return null
        val item = items.firstOrNull { it?.product?.id?.toString() == productId }
        if (item != null) return removeItemFromWishlist(item.id)
        page++
    }
}

/**
 * Adds [qty] of the product with the chosen add-ons to the cart: each add-on is sent as its option (the parent id of
 * the product's warranty or installation entry with that id) and the chosen value's id.
 */
suspend operator fun BrandListErrorHandler.invoke(product: ProductModel, warranties: ArrayList<WarrantyInput>, qty: Int): Any? {
    val options = product.extendedWarrantyList.orEmpty() + product.installationList.orEmpty()
    val inputs = warranties.mapTo(mutableListOf()) { input ->
        val parentId = options.firstOrNull { it.id.toString() == input.id }?.parentId
        CustomizableOptionInput(id = Optional.Present(parentId?.toString() ?: ""), value_string = input.id)
    }
    return invoke(product, inputs, qty)
}
