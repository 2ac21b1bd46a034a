package auth.coroutines

import app.auth.model.MukkafaCustomerModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.error.ErrorInfo
import app.ui.state.LoadStatus
import com.dralavel.authentication.presentation.viewmodel.CaldezaLoyaltyViewModel
import kotlinx.coroutines.flow.update

internal suspend fun CaldezaLoyaltyDataHandlerLambda(
    data: Result2<MukkafaCustomerModel, ErrorInfo>,
    caldezaLoyaltyViewModel: CaldezaLoyaltyViewModel
) {
    // showError is the only step for an error. A success stores the customer details and switches
    // to LoadStatus in a single update.
    when (data) {
        is FlowError -> caldezaLoyaltyViewModel.showError(data.error)
        is FlowSuccess -> caldezaLoyaltyViewModel._uiState.update {
            it.copy(
                contentViewState = LoadStatus,
                mukkafaCustomerDetails = data.data
            )
        }
    }
}
