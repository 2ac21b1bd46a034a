/*
 * Attaches an email address to the current cart through a guest-email mutation and reports only
 * whether it succeeded.
 */
package app.fetch

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.LoadingState
import app.common.error.TextError
import app.domain.enums.SetGuestEmailOnCartInput
import app.graphql.SetGuestEmailOnCartMutation
import app.network.request.OptionalPresent
import app.ui.text.StringText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Sets the guest email on the current cart
fun ProductRepository.pageLookupFlow(query: String): Flow<Any> = flow {
    // When offline, collection emits FlowError(LoadingState) and ends before any request is made.
    if (!cachedPages.isOnline()) { emit(FlowError(LoadingState)); return@flow }

    // The input object pairs the cart id from detailBuilder with the query string as the email,
    // and it is wrapped in OptionalPresent.
    val r = cachedItems.executeMutationRequest(
        SetGuestEmailOnCartMutation(
            setGuestEmailOnCartInput = OptionalPresent(SetGuestEmailOnCartInput(
                cartId = detailBuilder.getStatusText(), email = query
            ))
        )
    )

    // Success emits true without reading the body. Errors emit the message or fallback text, and
    // any other result emits nothing.
    if (r is ApiSuccess) emit(FlowSuccess(true))
    else if (r is GenericError) emit(FlowError(
        TextError(StringText(r.errorMessage ?: "Something Went Wrong"))))
    else if (r is HttpError) emit(FlowError(
        TextError(StringText(r.errorMessage ?: "Something Went Wrong"))))
}
