/*
 * Applies one FlowResult to the BraveTor list view model. An error replaces the content view state
 * with a value wrapped by ValueHelpers, and a success leaves state unchanged.
 */
package bravetor.viewmodel

import app.checkout.result.FlowError
import app.checkout.result.FlowResult
import app.checkout.result.FlowSuccess
import app.common.error.ErrorInfo
import app.ui7.ValueHelpers
import com.dralavel.bravetor.presentation.viewmodel.BraveTorListViewModel
import kotlinx.coroutines.flow.update

class ErrorResultCollector(private val viewModel: BraveTorListViewModel) {

    suspend operator fun invoke(collector: FlowResult) {
        when(collector) {
            // The success payload of this flow has type Nothing
            is FlowSuccess<*> -> collector.data
            is FlowError -> {
                // update swaps in the copy atomically, and copy keeps every other field of the
                // state.
                viewModel.contentStateFlow.update {
                    it.copy(contentViewState = ValueHelpers.wrap(collector.error, "error", collector.error))
                }
            }
        }
    }
}
