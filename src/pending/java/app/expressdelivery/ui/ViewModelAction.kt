/*
 * Sends one fixed event to the view model when invoked: kinds 0 and 1 both send OpenInstructions,
 * and any other kind sends CancelChangesAddress.
 */
package app.expressdelivery.ui

import com.dralavel.expressdelivery.presentation.viewmodel.ExpressDeliveryViewModel

public class ViewModelAction(
    private val viewModel: ExpressDeliveryViewModel,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.onEvent(OpenInstructions)
            1 -> viewModel.onEvent(OpenInstructions)
            else -> viewModel.onEvent(CancelChangesAddress)
        }
    }
}
