/*
 * Sends a shipping-address mutation for the cart, built from a ShippingAddressItemModel, and
 * reports the outcome as a cold Flow. On collection it first checks connectivity through
 * cachedPages. It then sends the request through cachedItems, with the cart id taken from
 * detailBuilder. Finally it maps the typed result either to FlowSuccess carrying the converted
 * cart or to FlowError carrying text.
 */
package app.fetch

import app.checkout.model.ShippingAddressItemModel
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.LoadingState
import app.common.error.TextError
import app.graphql.SetShippingAddressData
import app.graphql.ShippingAddressOnCartMutation
import com.apollographql.apollo3.api.Optional
import app.ui.text.StringText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Save shipping address to cart (set shipping address on cart)
fun ProductRepository.detailsSaveFlow(details: ShippingAddressItemModel): Flow<Any> = flow {
    // When offline, collection emits a single FlowError(LoadingState) and returns without making
    // any request.
    if (!cachedPages.isOnline()) { emit(FlowError(LoadingState)); return@flow }

    // Null required fields are sent as "" or an empty street list. Nullable fields are wrapped in
    // Optional.Present even when they hold null.
    val r = cachedItems.requestAndMap(
        ShippingAddressOnCartMutation(
            cartId = detailBuilder.getStatusText(),
            firstname = details.firstname ?: "",
            lastname = details.lastname ?: "",
            street = details.street?.map { it ?: "" } ?: listOf(),
            city = details.city ?: "",
            postcode = Optional.Present(details.postcode),
            countryCode = details.countryCode ?: "",
            telephone = Optional.Present(details.telephone),
            regionCode = Optional.Present(details.regionCode),
            regionName = Optional.Present(details.regionname),
            typeOfAddress = Optional.Present(details.typeOfAddress),
            alternateNumber = Optional.Present(details.alternateNumber),
            saveInAddressBook = Optional.Present(details.isDefaultAddress),
            otherInstructions = Optional.Present(details.otherInstructions),
            latitude = Optional.Present(details.latitude?.toDouble()),
            longitude = Optional.Present(details.longitude?.toDouble())
        )
    )

    // A result that is none of the three handled types lets the flow complete without emitting
    // anything.
    if (r is ApiSuccess) {
        // The cast assumes the success body is this mutation's data type. cart is null when any
        // link in the safe-call chain is null, and it is passed to toProductDetail unchanged.
        val cart = (r.body as SetShippingAddressData)
            .setShippingAddressesOnCart?.cart?.cartCommon
        emit(FlowSuccess(toProductDetail(cart)))
    }
    else if (r is GenericError) emit(FlowError(
        TextError(StringText(r.errorMessage ?: "Something went wrong"))))
    else if (r is HttpError) emit(FlowError(
        TextError(StringText(r.errorMessage ?: "Something went wrong"))))
}
