/*
 * Applies a tip response to the checkout screen state by pulling the amount labelled "Tip" out of
 * the response's custom prices and storing its whole-number part as the applied tip. On a success
 * it clears the pending state first and then writes to uiState. Only success results change
 * anything. The optional list of tip code pairs is used to check the currently selected tip
 * against the values allowed.
 */
package app.cart.coroutines

import app.checkout.result.Result2
import app.checkout.model.TipResponseModel
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.checkout.result.FlowError
import app.checkout.model.CheckoutCustomPriceModel
import app.checkout.result.FlowSuccess

internal class CheckoutTipCollector(
    private val viewModel: CheckoutViewModel,
    private val tipCodes: List<Pair<String, String>>?
) : FlowCollector<Result2<TipResponseModel?>> {

    override suspend fun emit(result: Result2<TipResponseModel?>) {
        when (result) {
            is FlowSuccess -> {
                viewModel.resetPendingState()

                val response = result.data
                // Takes the value of the first custom price labelled exactly "Tip". This is null
                // if the response, its custom prices or any such entry is missing.
                val selectedAmount = response
                    ?.customPrices?.filterIsInstance<CheckoutCustomPriceModel>()
                    ?.filter { it.label == "Tip" }
                    ?.firstOrNull()
                    ?.value

                viewModel.uiState.update {
                    // Drops everything from the first dot onward, so a value printed as 5.0 is
                    // stored as "5".
                    it.copy(
                        appliedCustomTip = selectedAmount.toString().substringBefore(".")
                    )
                }

                // Only the second element of each pair counts as a valid tip value. A null
                // tipCodes list skips the check below.
                val validTipValues = tipCodes?.map { pair -> pair.second }
                if (validTipValues != null &&
                    validTipValues.contains(viewModel.stateHolder.value.selectedTipValue).not()
                ) {
                    // Runs only when the state holder's selected tip is not among the valid
                    // values. It copies that selection into uiState as it is.
                    viewModel.uiState.update {
                        it.copy(
                            selectedTipValue = viewModel.stateHolder.value.selectedTipValue
                        )
                    }
                }
            }
            is FlowError -> Unit
            else -> Unit
        }
    }
}
