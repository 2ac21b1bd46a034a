package account.presentation.coroutines

import app.checkout.result.FlowSuccess
import com.dralavel.account.presentation.viewmodel.ReviewAndRatingsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The reviews screen's load while it is resumed (ui.ResumedStateCollector): the products to review and the
 * customer's reviews, the same load that follows a removed review.
 */
class LoadReviewRatings(private val viewModel: ReviewAndRatingsViewModel, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reviewRatingsResultHandler(viewModel)(FlowSuccess(Unit))
}
