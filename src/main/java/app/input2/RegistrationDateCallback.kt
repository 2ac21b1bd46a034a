/*
 * Forwards a picked date string to the view model, as a date-of-birth update when kind is 0 and as
 * a wedding-anniversary update for any other kind.
 */
package app.input2

import com.dralavel.authentication.presentation.viewmodel.RegistrationViewModel

class RegistrationDateCallback(
    private val viewModel: RegistrationViewModel,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (kind) {
            0 -> viewModel.handleIntent(UpdateDOB(value))
            else -> viewModel.handleIntent(UpdateWeddingAnniversary(value))
        }
    }
}
