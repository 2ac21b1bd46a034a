/*
 * Supplies reviews to a Paging list one page number at a time, loading each through
 * ProductDetailsLoader with the shared client and request; a thrown failure becomes a
 * LoadResult.Error the list can retry.
 */
package app.catalog2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.catalog.model.ReviewListRequestModel
import app.catalog.model.Reviews
import data.ApiClient

/** The reviews list's pages (10 reviews each, numbered from 1), each read by ProductDetailsLoader. */
class ReviewsPagingSource(
    private val apiClient: ApiClient,
    private val request: ReviewListRequestModel,
) : PagingSource<Int, Reviews>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Reviews> {
        val page = params.key ?: 1
        return try {
            val reviews = ProductDetailsLoader(apiClient, request, page)
            // A page is linked forward whenever it has reviews, so the list ends only after one
            // further request comes back empty.
            LoadResult.Page(
                data = reviews,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (reviews.isEmpty()) null else page + 1,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Reviews>): Int? = null
}
