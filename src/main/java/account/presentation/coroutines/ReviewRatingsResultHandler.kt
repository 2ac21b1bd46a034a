/*
 * Turns a Result2 into review-screen state. An error result shows the loading error. A success
 * result launches work in the view model's scope that fetches two review lists concurrently. That
 * work then either reports empty data or stores both lists in the UI state.
 */
package account.presentation.coroutines

import androidx.lifecycle.viewModelScope
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.logging.LoggerHolder as AppLogger
import status.LoadStatus
import app.account.model.ProductReviewModel
import com.dralavel.account.presentation.viewmodel.ReviewAndRatingsViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun reviewRatingsResultHandler(viewModel: ReviewAndRatingsViewModel): suspend (Result2<*>) -> Unit = { result ->
    if (result is FlowError) {
        // Any result that is neither FlowError nor FlowSuccess falls through and changes nothing.
        viewModel.showError(LoadingState)
    } else if (result is FlowSuccess) {
        // Because this is a launch, the handler returns before the lists arrive.
        viewModel.viewModelScope.launch {
            // Both lists are loaded in parallel
            val reviewsDeferred = async(block = ReviewAndRatingsLoadContinuation(viewModel))
            val reviewedProductsDeferred = async(block = ReviewAndRatingsGetLambda(viewModel))
            val reviews = reviewsDeferred.await() as List<ProductReviewModel>
            val reviewedProducts = reviewedProductsDeferred.await() as List<ProductReviewModel>
            // Empty data is reported only when both lists are empty, so 3 reviews with 0 reviewed
            // products still counts as success.
            if (reviews.isEmpty() && reviewedProducts.isEmpty()) {
                viewModel.showError(DataEmptyError(ErrorCodes.NO_DATA))
            } else {
                viewModel.uiState.update {
                    it.copy(
                        contentViewState = LoadStatus.SUCCESS,
                        interestedReviewingItems = reviews,
                        reviewedProducts = reviewedProducts
                    )
                }
            }
            AppLogger.log("review_ratings " + viewModel.publicState.value.interestedReviewingItems.isEmpty())
        }
    }
}
