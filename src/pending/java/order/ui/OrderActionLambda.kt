/*
 * Sends an event to OrderViewModel when invoked: kind 0 sends AddressUiEvent, and any other kind
 * sends AddressDtoCompanion.
 */
package order.ui

import com.dralavel.order.presentation.viewmodel.OrderViewModel

class OrderActionLambda(private val viewModel: OrderViewModel, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when(kind) {
            0 -> viewModel.onEvent(AddressUiEvent)
            else -> viewModel.onEvent(AddressDtoCompanion)
        }
    }
}
