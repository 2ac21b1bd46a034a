package account.presentation.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.error.LoadingState
import com.dralavel.account.presentation.viewmodel.ReviewAndRatingsViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a [Result2] emission to a List before passing it downstream.
 *
 * On success, emits the unwrapped data list to the downstream collector.
 * On error, shows an error on the ViewModel and emits an empty list.
 */
class ResultListCollector(
    private val downstream: FlowCollector<List<Any?>>,
    private val viewModel: ReviewAndRatingsViewModel,
    private val invocationCount: Int,
) : FlowCollector<Result2<*>> {

    override suspend fun emit(value: Result2<*>) {
        val emittedValue: List<Any?> = when (value) {
            is FlowError -> {
                // An error becomes an empty list, so the downstream collector still receives one
                // emission per value.
                viewModel.showError(LoadingState)
                emptyList()
            }

            is FlowSuccess -> {
                // Only List itself is checked at runtime, not the element types. Data that is not
                // a List throws ClassCastException.
                @Suppress("UNCHECKED_CAST")
                value.data as List<Any?>
            }
        }
        downstream.emit(emittedValue)
    }
}
