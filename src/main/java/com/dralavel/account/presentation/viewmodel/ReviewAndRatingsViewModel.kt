package com.dralavel.account.presentation.viewmodel

import app.ui.feedback.BaseViewModel
import app.bridge.EventRouter
import app.product.flow.FetchEmitter
import app.product.flow.RatedListEmitter
import app.common.error.ErrorInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import review.BackClick
import review.NavigateBack
import ui.NavigateToLeaveReviewScreen
import ui.RateReviewClick
import ui.RemoveClick
import review.ReviewIntent
import ui.ReviewUiState
import status.LoadStatus.Idle as AccountStatus
import status.ErrorState
import account.presentation.coroutines.ResultListCollector
import app.account.model.ProductReviewModel
import account.presentation.coroutines.ReviewRatingsCollector
import app.checkout.result.Result2

/**
 * Starts with empty review and rating lists and AccountStatus as the content view state, which
 * clearError also restores.
 */
class ReviewAndRatingsViewModel(val repository: EventRouter) :
    BaseViewModel<ReviewUiState, ReviewIntent, Any>(
        ReviewUiState(
            interestedReviewingItems = emptyList(),
            contentViewState = AccountStatus,
            reviewedProducts = emptyList()
        )
    ) {

    /**
     * The products waiting for a review (the first result: a failure shows the error and gives
     * an empty list); it must run inside a coroutine.
     */
    suspend fun fetchReviews(): List<ProductReviewModel> {
        val reviews = flow(FetchEmitter(repository)::invoke)
        return fetchList(reviews, 0)
    }

    /**
     * Same shape as fetchReviews but with the ratings emitter (the customer's own reviews).
     */
    suspend fun fetchRatings(): List<ProductReviewModel> {
        val ratings = flow(RatedListEmitter(repository)::invoke)
        return fetchList(ratings, 1)
    }

    // Clears the earlier error, then maps the first result to its list (ResultListCollector).
    @Suppress("UNCHECKED_CAST")
    private suspend fun fetchList(results: kotlinx.coroutines.flow.Flow<Any>, index: Int): List<ProductReviewModel> =
        flow<List<Any?>> {
            val mapper = ResultListCollector(this, this@ReviewAndRatingsViewModel, index)
            results.collect { mapper.emit(it as Result2<*>) }
        }.onStart { clearError() }.first() as List<ProductReviewModel>

    /**
     * Replaces only contentViewState, so lists already loaded stay in the state.
     */
    fun showError(error: ErrorInfo) = _uiState.update {
        it.copy(contentViewState = ErrorState(error))
    }

    fun clearError() = _uiState.update {
        it.copy(contentViewState = AccountStatus)
    }

    override fun handleIntent(intent: ReviewIntent) {
        when (intent) {
            is RateReviewClick -> sendRequest(NavigateToLeaveReviewScreen(intent.sku))
            is RemoveClick -> launchOnDefault { ReviewRatingsCollector(this@ReviewAndRatingsViewModel, intent.reviewId)(this) }
            BackClick -> sendRequest(NavigateBack)
        }
    }
}
