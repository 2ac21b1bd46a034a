package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.ReviewAndRatingsViewModel
import kotlinx.coroutines.CoroutineScope

// Loads the ratings and returns the result of the load
internal class ReviewAndRatingsGetLambda(
    val viewModel: ReviewAndRatingsViewModel
) : suspend (CoroutineScope) -> Any? {

    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Returns what fetchRatings gives, typed Any?, so callers must cast it.
        return viewModel.fetchRatings()
    }
}
