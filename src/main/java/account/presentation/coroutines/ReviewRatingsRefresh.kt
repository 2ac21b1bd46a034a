/*
 * Builds a FlowCollector action whose only effect is clearing the view model's error; it emits
 * nothing.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.ReviewAndRatingsViewModel
import kotlinx.coroutines.flow.FlowCollector

fun <T> reviewRatingsRefresh(viewModel: ReviewAndRatingsViewModel): suspend FlowCollector<T>.() -> Unit = {
    viewModel.clearError()
}
