package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.CaldezaLoyaltyViewModel
import status.LoadStatus
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.FlowResult
import kotlinx.coroutines.flow.update
import app.auth.model.CaldezaRangeInfoModel

internal suspend fun LoyaltyResultHandler(viewModel: CaldezaLoyaltyViewModel, result: FlowResult) {
    when (result) {
        is FlowError -> {
            viewModel.showError(result.error)
        }

        is FlowSuccess -> {
            // The cast throws if a success carries anything other than CaldezaRangeInfoModel.
            // Content state and range model change in one update.
            viewModel.uiState.update { state ->
                state.copy(
                    contentViewState = LoadStatus.LOADED,
                    mukkafarangeModel = result.data as CaldezaRangeInfoModel
                )
            }
        }
    }
}
