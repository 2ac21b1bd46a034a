package app.product.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.model.WishListItemModel
import app.product.flow.ProductOffersFlow
import app.product.flow.ShopRepository

/**
 * The wish list's paging source factory (WishListLoader2's Pager): pages start at 1, each page is one
 * GetWishListItemsQuery(currentPage) through ProductOffersFlow; a page shorter than [pageSize] is the last.
 */
class WishListCallbacks(
    private val repository: ShopRepository,
    private val pageSize: Int,
) : () -> PagingSource<Int, WishListItemModel> {
    override fun invoke(): PagingSource<Int, WishListItemModel> = object : PagingSource<Int, WishListItemModel>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WishListItemModel> {
            val page = params.key ?: 1
            return try {
                val items = ProductOffersFlow(repository)(page)
                LoadResult.Page(
                    data = items,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (items.size < pageSize) null else page + 1,
                )
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }

        override fun getRefreshKey(state: PagingState<Int, WishListItemModel>): Int? =
            state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey?.plus(1) }
    }
}
