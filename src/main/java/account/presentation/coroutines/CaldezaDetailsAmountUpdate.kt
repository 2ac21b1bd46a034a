/*
 * Turns one reward-statistics result into screen state: an error result is passed to setError as
 * an ErrorInfo, and a success result sets pendingPoints from the model's hold string parsed as a
 * Double.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.CaldezaDetailsViewModel
import app.common.error.ErrorInfo
import kotlinx.coroutines.flow.update
import app.checkout.model.RewardStatisticModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2

internal fun CaldezaDetailsViewModel.CaldezaDetailsAmountUpdate(it: Result2<*>) {
    when (it) {
        is FlowError -> {
            setError(it.error as ErrorInfo)
        }

        is FlowSuccess -> {
            uiState.update { currentState ->
                // A missing or blank hold value counts as zero points
                currentState.copy(pendingPoints = ((it.data as RewardStatisticModel).hold?.takeIf { value -> value.isNotBlank() } ?: "0.0").toDouble())
            }
        }
    }

}
