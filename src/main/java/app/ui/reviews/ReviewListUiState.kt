package app.ui.reviews

import androidx.paging.PagingData
import app.catalog.model.RatingsInfo
import app.catalog.model.Reviews
import kotlinx.coroutines.flow.Flow
import status.LoadStatus

/**
 * The reviews list: its load state, the product's rating summary and name, the sign-in state the
 * write-a-review entry needs, an error text, and the paged reviews.
 */
data class ReviewListUiState(
    val loadingState: LoadStatus,
    val ratingsInfo: RatingsInfo?,
    val isLoggedIn: Boolean,
    val productName: String,
    val errorMessage: String?,
    val reviews: Flow<PagingData<Reviews>>? = null,
)
