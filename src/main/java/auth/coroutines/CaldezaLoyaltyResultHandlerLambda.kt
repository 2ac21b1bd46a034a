package auth.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.error.ErrorInfo
import app.ui.state.LoadStatus
import com.dralavel.authentication.presentation.viewmodel.CaldezaLoyaltyViewModel
import kotlinx.coroutines.flow.update

internal suspend fun CaldezaLoyaltyResultHandlerLambda(
    data: Result2<List<*>, ErrorInfo>,
    caldezaLoyaltyViewModel: CaldezaLoyaltyViewModel
) {
    // Only FlowError and FlowSuccess are handled. A success replaces caldezaItems wholesale and
    // switches to LoadStatus in one update.
    when (data) {
        is FlowError -> caldezaLoyaltyViewModel.showError(data.error)
        is FlowSuccess -> caldezaLoyaltyViewModel._uiState.update {
            it.copy(
                contentViewState = LoadStatus,
                caldezaItems = data.data
            )
        }
    }
}
