/*
 * Applies a gift card request result to the view model. An error goes to setError. A success is
 * logged, and its gift card list, message and added status are copied into uiState with loading
 * marked as Loaded.
 */
package app.cart.coroutines

import app.checkout.model.GiftCardResponseModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.LoadStatus
import app.common.error.ErrorInfo
import app.logging.LoggerHolder
import com.dralavel.cart.presentation.viewmodel.GiftCardViewModel

class GiftCardResultLambda(
    private val viewModel: GiftCardViewModel
) {

    suspend operator fun invoke(result: Result2<*>) {

        val event = result

        if(event is FlowError) {
            GiftCardViewModel.setError(
                viewModel,
                event.error as ErrorInfo)

        } else if (event is FlowSuccess) {
            LoggerHolder.logger.log("gift card ${event.data}")

            val res = event.data as GiftCardResponseModel
            val uiState = viewModel.uiState
            while (true) {
                val state = uiState.value
                // A null giftCards list is stored as empty, so giftCardExisted is never null after
                // a success.
                val data = res.giftCards ?: emptyList()
                val updated = state.copy(
                    giftCardExisted = data,
                    loading = LoadStatus.Loaded,
                    message = res.message,
                    addedStatus = res.addedStatus
                )
                if (uiState.compareAndSet(state, updated)) break
            }

        }
}
}
