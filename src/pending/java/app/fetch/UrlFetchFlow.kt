/*
 * Exchanges an input id for a card token through a mutation and emits the token string on success.
 * When offline, it emits LoadingState without a request. A missing or blank token becomes a
 * generic DataEmptyError, and both request-failure kinds become a TextError.
 */
package app.fetch

import app.checkout.CheckoutRepository
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.common.error.TextError
import app.graphql.GetCardTokenByIdMutation
import app.ui.text.StringText
import kotlinx.coroutines.flow.FlowCollector
import M5.y_2

internal suspend fun CheckoutRepository.UrlFetchFlow(input:String,onResult: FlowCollector<Any>){
    if ((!cachedItems.isOnline())){
        onResult.emit(FlowError(LoadingState))
        return
    }
    // This uses requestAndMapRaw, while SaveProfileFlow uses requestMutation, but both results are
    // matched as ApiSuccess, GenericError or HttpError.
    when(val result=cachedPages.requestAndMapRaw(GetCardTokenByIdMutation(y_2(input)))){
        is ApiSuccess  -> {
            val response = result.body
            val token=response.cardToken?.token
            // A blank token counts the same as a missing one.
            if (!token.isNullOrBlank()) {
                onResult.emit(FlowSuccess(token))
            }else{
                onResult.emit(
                    FlowError(
                        DataEmptyError(
                            ErrorCodes.generic
                        )
                    )
                )
            }
        }
        is GenericError ->{
            // GenericError and HttpError are handled the same way: the server message if present,
            // otherwise the fixed fallback text.
            onResult.emit(FlowError(TextError(StringText(result.errorMessage ?: "Something went wrong"))))
        }
        is HttpError ->{
            onResult.emit(FlowError(TextError(StringText(result.errorMessage ?: "Something went wrong"))))
        }
    }
}
