/*
 * Handles the outcome of an add-to-cart request on the cart screen. Both error and success clear
 * the loading flag. An error turns its message into snackbar text with an error icon and is
 * logged. A success is logged and then launches a separate coroutine that applies the returned
 * cart details to the item at itemIndex.
 */
package app.cart.coroutines

import androidx.lifecycle.viewModelScope
import com.dralavel.cart.R
import com.dralavel.cart.presentation.viewmodel.CartViewModel
import failure.DataError
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.LoggerHolder
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import app.model.CartDetailsModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2

suspend fun CartAddToCartLambda(result: Result2, viewModel: CartViewModel, itemIndex: Int) {
    val uiState = viewModel.uiState
    var str: String?
    if (result is FlowError) {
        uiState.update { currentState ->
            currentState.copy(
                loading = false,
            )
        }
        // The cast treats every FlowError here as a DataError. StringText is shown as is,
        // ResourceMessage is resolved through the application context, and a null message leaves
        // the snackbar text null.
        val errorMessage = (result.error as DataError).details.message
        if (errorMessage != null) {
            val applicationContext = viewModel.application.applicationContext
            str = when (errorMessage) {
                is StringText -> errorMessage.value
                is ResourceMessage -> applicationContext.getString(errorMessage.resId)
            }
        } else {
            str = null
        }
        viewModel.showSnackbar(str, icon = R.drawable.ic_error_incorrect)
        LoggerHolder.logger.log("addToCart error")
        return Unit
    }
    if (result is FlowSuccess) {
        LoggerHolder.logger.log("addtoCart Success")
        uiState.update { currentState ->
            currentState.copy(
                loading = false,
            )
        }
        val cartDetails = result.data as CartDetailsModel
        // Launched in viewModelScope rather than awaited, so this function returns before the item
        // update runs.
        viewModel.viewModelScope.launch {
            CartItemUpdateCoroutine(viewModel, itemIndex, cartDetails)
        }
    }
    return Unit
}
