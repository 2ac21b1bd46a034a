package com.dralavel.account.presentation.viewmodel

import app.ui.feedback.BaseViewModel
import app.bridge.EventRouter
import app.product.flow.FetchEmitter
import app.product.flow.RatedListEmitter
import app.common.error.ErrorInfo
import flows.FlowMapper
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import review.BackClick
import review.NavigateBack
import ui.NavigateToLeaveReviewScreen
import ui.RateReviewClick
import ui.RemoveClick
import review.ReviewIntent
import ui.ReviewUiState
import status.AccountStatus
import status.ErrorState
import account.presentation.coroutines.ReviewAndRatingsContinuation
import account.presentation.coroutines.ReviewAndRatingsRefreshLambda
import account.presentation.coroutines.ReviewRatingsCollector
import account.presentation.coroutines.ReviewRatingsRefresh

/**
 * Starts with empty review and rating lists and AccountStatus as the content view state, which
 * clearError also restores.
 */
class ReviewAndRatingsViewModel(val repository: EventRouter) :
    BaseViewModel<ReviewUiState, ReviewIntent, Any>(
        ReviewUiState(
            reviews = emptyList(),
            contentViewState = AccountStatus,
            ratings = emptyList()
        )
    ) {

    /**
     * Suspends until the mapped reviews flow finishes collecting, so it must run inside a
     * coroutine.
     */
    suspend fun fetchReviews() {
        val reviews = flow(FetchEmitter(repository, null))
        ReviewRatingsRefresh(
            FlowMapper(ReviewAndRatingsContinuation(this, null), reviews),
            this,
            0
        ).collect()
    }

    /**
     * Same shape as fetchReviews but with the ratings emitter and mapper, and 1 instead of 0 as
     * the last argument.
     */
    suspend fun fetchRatings() {
        val ratings = flow(RatedListEmitter(repository, null))
        ReviewRatingsRefresh(
            FlowMapper(ReviewAndRatingsRefreshLambda(this, null), ratings),
            this,
            1
        ).collect()
    }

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
            is RemoveClick -> launchRequest(ReviewRatingsCollector(this, intent.reviewId, null))
            BackClick -> sendRequest(NavigateBack)
        }
    }
}
