package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.CreateMukkafaViewModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import domain.GuestOtpVerifyDto
import kotlinx.coroutines.flow.update

class CreateMukkafaResultCollector(
    private val viewModel: CreateMukkafaViewModel
) : suspend (Result2) -> Unit {
    override suspend operator fun invoke(result: Result2) {
        // A FlowError leaves the state unchanged.
        when (result) {
            is FlowSuccess -> {
                // Both casts assume a GuestOtpVerifyDto payload; a non-numeric customerId makes
                // toInt throw, a null one stores a null userId.
                viewModel.uiState.update { current ->
                    current.copy(
                        userId = (result.data as GuestOtpVerifyDto)
                            .customerId?.toInt(),
                        mobileNumber = (result.data as GuestOtpVerifyDto).mobileNumber.toString()
                    )
                }
            }
            is FlowError -> {
            }
        }
    }
}
