package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.ReviewAndRatingsViewModel
import kotlinx.coroutines.CoroutineScope

// Loads the reviews and returns the result of the load
internal class ReviewAndRatingsLoadContinuation(
    val viewModel: ReviewAndRatingsViewModel
) : suspend (CoroutineScope) -> Any? {

    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Returns what fetchReviews gives, typed Any?, so callers must cast it.
        return viewModel.fetchReviews()
    }
}
