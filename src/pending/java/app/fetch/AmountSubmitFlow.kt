/*
 * Applies a store credit amount to the cart and emits FlowSuccess(true) on success. It uses the
 * same TaggedHolder members as amountFetchFlow: third for the online check, second to send the
 * request and first for the cart id.
 */
package app.fetch

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.LoadingState
import app.common.error.TextError
import app.core.TaggedHolder
import app.graphql.ApplyStoreCreditMutation
import app.ui.text.StringText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Applying Wallet Amount to cart (apply store credit mutation)
fun TaggedHolder.amountSubmitFlow(amount: Double): Flow<Any> = flow {
    if (!third.isOnline()) { emit(FlowError(LoadingState)); return@flow }

    val r = second.requestResult(
        ApplyStoreCreditMutation(cartId = first.getStatusText(), creditAmount = amount)
    )

    // Errors carry the server message, falling back to fixed text when it is null. On success the
    // body is not read.
    if (r is GenericError) emit(FlowError(
        TextError(StringText(r.errorMessage ?: "Something Went Wrong"))))
    else if (r is HttpError) emit(FlowError(
        TextError(StringText(r.errorMessage ?: "Something Went Wrong"))))
    else if (r is ApiSuccess) emit(FlowSuccess(true))
}
