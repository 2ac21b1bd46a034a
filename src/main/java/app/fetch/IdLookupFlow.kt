/*
 * Sets the cart's shipping address from a saved address id and emits the converted cart. It
 * follows the same connectivity check, request and result mapping as detailsSaveFlow, but uses
 * requestMapped and a different result data type.
 */
package app.fetch

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.LoadingState
import app.common.error.TextError
import app.graphql.SetShippingAddressOnCartUsingAddressIdMutation
import app.graphql.SetShippingAddressesOnCartData2
import com.apollographql.apollo3.api.Optional
import app.ui.text.StringText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Sets the shipping address on the cart by address id
fun ProductRepository.idLookupFlow(id: Int): Flow<Any> = flow {
    if (!cachedPages.isOnline()) { emit(FlowError(LoadingState)); return@flow }

    // The id goes first, wrapped in Optional.Present, and the cart id from detailBuilder is the
    // second positional argument.
    val r = cachedItems.requestMapped(
        SetShippingAddressOnCartUsingAddressIdMutation(
            Optional.Present(id),
            detailBuilder.getStatusText()
        )
    )

    // Only ApiSuccess emits the cart. GenericError and HttpError emit their message, or fixed
    // fallback text when it is null.
    if (r is ApiSuccess) {
        val cart = (r.body as SetShippingAddressesOnCartData2)
            .setShippingAddressesOnCart?.cart?.cartCommon
        emit(FlowSuccess(toProductDetail(cart)))
    }
    else if (r is GenericError) emit(FlowError(
        TextError(StringText(r.errorMessage ?: "Something went wrong"))))
    else if (r is HttpError) emit(FlowError(
        TextError(StringText(r.errorMessage ?: "Something went wrong"))))
}
