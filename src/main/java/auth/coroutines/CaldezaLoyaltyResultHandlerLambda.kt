package auth.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.FlowResult
import status.LoadStatus
import com.dralavel.authentication.presentation.viewmodel.CaldezaLoyaltyViewModel
import kotlinx.coroutines.flow.update

internal suspend fun CaldezaLoyaltyResultHandlerLambda(
    data: FlowResult,
    caldezaLoyaltyViewModel: CaldezaLoyaltyViewModel
) {
    // Only FlowError and FlowSuccess are handled. A success replaces caldezaItems wholesale and
    // switches to LoadStatus in one update.
    when (data) {
        is FlowError -> caldezaLoyaltyViewModel.showError(data.error)
        is FlowSuccess -> caldezaLoyaltyViewModel._uiState.update {
            it.copy(
                contentViewState = LoadStatus.LOADED,
                caldezaItems = data.data as List<Any?>
            )
        }
    }
}
