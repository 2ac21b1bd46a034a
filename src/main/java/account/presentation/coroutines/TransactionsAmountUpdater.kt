/*
 * Applies a reward statistics result to the transactions history view model. A failure shows the
 * error. A success fills received, redeemed and total points and marks the content as loaded.
 */
package account.presentation.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.error.ErrorInfo
import app.checkout.model.RewardStatisticModel
import com.dralavel.account.presentation.viewmodel.TransactionsHistoryViewModel
import kotlinx.coroutines.flow.update
import status.LoadStatus

suspend fun TransactionsAmountUpdater(viewModel: TransactionsHistoryViewModel, event: Result2<*>) {
    when (event) {
        is FlowError -> viewModel.showError(event.error as ErrorInfo)
        is FlowSuccess -> {
            val response = event.data as RewardStatisticModel
            // Both counts may be null and stay null after conversion, so the UI gets no value
            // rather than zero.
            val rewarded = response.rewarded?.toDouble()
            val redeemed = response.redeemed?.toDouble()

            // points is the rewarded total less the redeemed total. With 500 rewarded and 200 redeemed,
            // points shows 300.
            viewModel._uiState.update {
                // When redeemed is null, the total falls back to rewarded; when rewarded is null,
                // the total is null. For example, 500 rewarded with null redeemed gives 500.
                it.copy(
                    receivedPoints = rewarded,
                    redeemPoints = redeemed,
                    totalPoints = redeemed?.let { rewarded?.minus(it) } ?: rewarded,
                    contentViewState = LoadStatus.SUCCESS
                )
            }
        }
    }
}
