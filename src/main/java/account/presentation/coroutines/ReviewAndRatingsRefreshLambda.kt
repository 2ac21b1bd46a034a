/*
 * As the start action of a Boolean flow, this clears the view model's error before any value is
 * collected; it emits nothing.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.ReviewAndRatingsViewModel
import kotlinx.coroutines.flow.FlowCollector

// Start action of a reviews flow
internal class ReviewAndRatingsRefreshLambda(
    val viewModel: ReviewAndRatingsViewModel
) : suspend (FlowCollector<Boolean>) -> Unit {

    override suspend operator fun invoke(
        collector: FlowCollector<Boolean>
    ) {
        viewModel.clearError()
    }
}
