/*
 * Applies the loyalty points result to the checkout screen. An error goes to setError, and a
 * success is written into the view model's UI state. CheckoutLoader2 collects its flow into this
 * collector.
 */
package app.cart.coroutines

import app.checkout.model.RewardStatisticModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.update

/**
 * Handles the reward points result for the checkout screen.
 */
class CheckoutEventCollector(
    private val viewModel: CheckoutViewModel
) : FlowEventCollector<Result2<RewardStatisticModel>> {

    override suspend fun invoke(result: Result2<RewardStatisticModel>) {
        when (result) {
            is FlowError -> viewModel.setError(result.error)
            is FlowSuccess -> viewModel._uiState.update {
                it.copy(
                    rewardStatistics = result.data,
                    mukkafabalance = result.data.balance
                )
            }
        }
    }
}
