/*
 * Shows a product's reviews using arguments from SavedStateHandle: init reads a ratings JSON
 * string, a review URL and a product name, and copies the ratings and name into uiState. If the
 * device is offline at construction, the state goes straight to LoadStatus.Error and nothing is
 * loaded. Otherwise ReviewListLoader is started through launchOnDefault with the URL, and
 * onReviewsLoaded later moves the state to Loaded.
 */
package com.dralavel.product.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import app.ui.feedback.BaseViewModel
import app.common.error.LoadingState
import app.common.isValidJson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import androidx.paging.PagingData
import app.catalog.model.Reviews
import kotlinx.coroutines.flow.update
import kotlinx.serialization.builtins.nullable
import app.logging.LoggerHolder
import app.catalog.model.RatingsInfo
import network.NetworkMonitor
import app.product.coroutines.ReviewListLoader
import app.ui.reviews.ReviewListUiState
import app.payment.config.JsonSettings as jsonParser
import status.LoadStatus
import app.data.repository.ProductUseCase

class ReviewListViewModel(savedStateHandle: SavedStateHandle,
                          val productUseCase: ProductUseCase,
                          val networkMonitor: NetworkMonitor) :
    BaseViewModel<ReviewListUiState, Any, Any>(ReviewListUiState(LoadStatus.Loading, null, false, "", null)) {

    val ratingsInfo: RatingsInfo?
    val reviewUrl: String
    val productName: String

    init {
        // Null when the argument is absent, is not valid JSON, or throws while decoding; the
        // nullable serializer also turns a JSON null literal into null.
        ratingsInfo = savedStateHandle.get<String>("arg_review_model")?.let {
            try {
                if (it.isValidJson()) jsonParser.decodeFromString(RatingsInfo.serializer().nullable, it) else null
            } catch (ex: Exception) {
                // The logging call has its own try, so a failure inside it cannot escape the init
                // block and stop construction.
                try {
                    LoggerHolder.logger.log("fromJson Exception " + ex.localizedMessage)
                } catch (ignored: Exception) {
                }
                null
            }
        }
        // Missing arguments become empty strings, so the loader receives "" rather than null when
        // no URL was passed.
        reviewUrl = savedStateHandle.get<String>("arg_review_model_url") ?: ""
        productName = savedStateHandle.get<String>("arg_review_product_name") ?: ""
        uiState.update { it.copy(ratingsInfo = ratingsInfo, productName = productName) }

        val url = reviewUrl
        uiState.update { it.copy(errorMessage = null) }

        // Connectivity is checked only once, at construction; nothing in this class retries later.
        if (!networkMonitor.isConnected()) {
            uiState.update { it.copy(loadingState = LoadStatus.Error(LoadingState)) }
        } else {
            launchOnDefault { ReviewListLoader(this@ReviewListViewModel, url) }
        }

    }

    val reviews: MutableStateFlow<List<Any>> = MutableStateFlow(emptyList())

    /** The sign-in state the list is shown with; the reviews are handed on again when it changes. */
    val savedLoginState get() = uiState.map { it.isLoggedIn }.distinctUntilChanged()

    fun setLoading(loading: Boolean) {
        uiState.update { it.copy(loadingState = if (loading) LoadStatus.Loading else LoadStatus.Loaded) }
    }

    /** A page of reviews arrived: the list is shown. */
    fun onReviewsLoaded(reviews: PagingData<Reviews>) {
        setLoading(false)
    }
}
