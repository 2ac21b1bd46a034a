/*
 * Submits a review and passes each emitted result to AddReviewResultHandler. Before the submission
 * flow starts, uiState is switched to loading. collectLatest cancels the handling of an older
 * result once a newer one arrives.
 */
package account.presentation.coroutines

import app.checkout.result.Result2
import app.product.flow.ReviewSubmitter
import com.dralavel.account.presentation.viewmodel.AddReviewViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import app.account.model.AddReviewModel

class AddReviewSubmitter(
    private val viewModel: AddReviewViewModel,
    private val review: AddReviewModel,
) {
    suspend operator fun invoke() {
        flow<Any> { ReviewSubmitter(viewModel.eventRouter, review).collect(this) }
            .onStart { viewModel.uiState.update { it.copy(isLoading = true) } }
            .collectLatest { AddReviewResultHandler(viewModel)(it as Result2<*>) }
    }
}
