package order

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.fetch2.FetchDeliveryMethods
import app.remote.api.ApiGateway

/**
 * The customer's orders, ten to a page, optionally filtered by a status and a date range (blank
 * values filter nothing). Pages are numbered from 1.
 */
class OrderPagingSource(
    private val apiGateway: ApiGateway,
    private val status: String = "",
    private val dateRange: Pair<String, String> = Pair("", ""),
) : PagingSource<Int, Any>() {

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 1
        return try {
            val orders: List<Any> = FetchDeliveryMethods(apiGateway, status, dateRange)(page)
            LoadResult.Page(
                data = orders,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (orders.size < PAGE_SIZE) null else page + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    companion object {
        /** The order list query always asks for pages of this size. */
        const val PAGE_SIZE = 10
    }
}
