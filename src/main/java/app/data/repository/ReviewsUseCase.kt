package app.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.catalog.model.ReviewListRequestModel
import app.catalog.model.Reviews
import app.catalog2.ReviewsPagingSource
import kotlinx.coroutines.flow.Flow

/** A product's reviews, page by page (ProductUseCase.getReviews); in a file of its own so that only the reviews list waits on its query. */
operator fun Amount3.invoke(request: ReviewListRequestModel): Flow<PagingData<Reviews>> =
    Pager(PagingConfig(pageSize = 10)) { ReviewsPagingSource(apiClient, request) }.flow
