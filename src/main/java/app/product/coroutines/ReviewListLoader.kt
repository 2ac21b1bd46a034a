/*
 * Loads paged reviews for requestId. The flow is cached in viewModelScope, stored in uiState and
 * also collected here: loading is set on start, errors go to a snackbar and each page set goes to
 * onReviewsLoaded.
 */
package app.product.coroutines

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.dralavel.product.presentation.viewmodel.ReviewListViewModel
import app.catalog.model.ReviewListRequestModel
import app.data.repository.invoke
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

suspend fun CoroutineScope.ReviewListLoader(viewModel: ReviewListViewModel, requestId: String) {

    val data = viewModel.productUseCase.getReviews(ReviewListRequestModel(requestId))
        .cachedIn(viewModel.viewModelScope)
        .combine(viewModel.savedLoginState) { reviews, _ -> reviews }
    viewModel.uiState.update { it.copy(reviews = data) }

    data.onStart { viewModel.setLoading(true) }
        .catch { viewModel.showSnackbar(text = it.message) }
        .collectLatest { reviews ->
            viewModel.onReviewsLoaded(reviews)
        }
}
