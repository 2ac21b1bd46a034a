/*
 * Applies one customer-fetch result to the Caldeza loyalty view model: an error goes to showError,
 * and a success marks the content LOADED and stores the customer details in one state update. Any
 * other result leaves the state unchanged.
 */
package auth.coroutines

import app.auth.model.MukkafaCustomerModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.FlowResult
import status.LoadStatus
import com.dralavel.authentication.presentation.viewmodel.CaldezaLoyaltyViewModel
import kotlinx.coroutines.flow.update

internal suspend fun CaldezaLoyaltyDataHandlerLambda(
    data: FlowResult,
    caldezaLoyaltyViewModel: CaldezaLoyaltyViewModel
) {
    when (data) {
        is FlowError -> caldezaLoyaltyViewModel.showError(data.error)
        is FlowSuccess -> caldezaLoyaltyViewModel._uiState.update {
            it.copy(
                contentViewState = LoadStatus.LOADED,
                mukkafaCustomerDetails = data.data as MukkafaCustomerModel
            )
        }
    }
}
