/*
 * Clears the comment length in the order detail UI state; it runs as the onStart step before a
 * review is sent.
 */
package app.order.coroutines

import com.dralavel.order.presentation.viewmodel.OrderDetailViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class OrderDetailStateSetter(private val viewModel: OrderDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.uiState.update {
            it.copy(commentLength = null)
        }
    }
}
