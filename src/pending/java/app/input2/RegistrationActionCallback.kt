/*
 * Turns a no-argument action into a view-model intent chosen by kind, where 0 and 1 each send a
 * fresh ReferenceDtoCompanion and 2 sends CheckoutStepPayment.
 */
package app.input2

import app.navigation.DateFieldMode
import com.dralavel.authentication.presentation.viewmodel.RegistrationViewModel

class RegistrationActionCallback(
    private val viewModel: RegistrationViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.handleIntent(ReferenceDtoCompanion())
            1 -> viewModel.handleIntent(ReferenceDtoCompanion())
            2 -> viewModel.handleIntent(CheckoutStepPayment)
            // Kind 3 and any kind above it open the picker with both default flags true, for date
            // of birth at 3 and wedding anniversary otherwise.
            3 -> viewModel.handleIntent(UpdateDatePickFrom(DateFieldMode.DATE_OF_BIRTH))
            else -> viewModel.handleIntent(UpdateDatePickFrom(DateFieldMode.WEDDING_ANNIVERSARY))
        }
    }
}
