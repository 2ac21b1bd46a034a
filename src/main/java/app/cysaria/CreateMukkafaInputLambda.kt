package app.cysaria

import app.model.Gender
import com.dralavel.authentication.presentation.viewmodel.CreateMukkafaViewModel

/**
 * Lambda wrapper for CreateMukkafa composable callbacks.
 * Mode 0 updates the date of birth, mode 1 the wedding anniversary, any other mode the gender.
 */
class CreateMukkafaInputLambda(
    val viewModel: CreateMukkafaViewModel,
    val mode: Int
) : Function1<String, Unit> {
    /**
     * Only the exact, case-sensitive "Male" maps to Male. Every other string, including an empty
     * one, becomes Female.
     */
    override fun invoke(value: String) {
        when (mode) {
            0 -> {
                viewModel.handleIntent(UpdateDob(value))
            }
            1 -> {
                viewModel.handleIntent(UpdateWeddingAnniversary(value))
            }
            else -> {
                viewModel.handleIntent(
                    UpdateGenderStatus(if (value == "Male") Gender.Male else Gender.Female)
                )
                // Sent after the gender update, so the selection is recorded before dismissal.
                viewModel.handleIntent(DismissEvent)
            }
        }
    }
}
