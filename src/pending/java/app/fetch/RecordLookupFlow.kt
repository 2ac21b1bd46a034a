/*
 * Sends a payment-method cart mutation through executeUploadRequest, passing the cart id from
 * detailBuilder and the query string as email, and emits true on ApiSuccess.
 */
package app.fetch

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.LoadingState
import app.common.error.TextError
import app.graphql.SetPaymentMethodOnCartMutation
import app.ui.text.StringText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ProductRepository.recordLookupFlow(query: String): Flow<Any> = flow {
    if (!cachedPages.isOnline()) { emit(FlowError(LoadingState)); return@flow }

    val r = cachedItems.executeUploadRequest(
        SetPaymentMethodOnCartMutation(
            cartId = detailBuilder.getStatusText(), email = query
        )
    )

    // GenericError and HttpError emit their message, or fixed fallback text when it is null. Any
    // other result type completes the flow with no emission.
    if (r is ApiSuccess) emit(FlowSuccess(true))
    else if (r is GenericError) emit(FlowError(
        TextError(StringText(r.errorMessage ?: "Something Went Wrong"))))
    else if (r is HttpError) emit(FlowError(
        TextError(StringText(r.errorMessage ?: "Something Went Wrong"))))
}
