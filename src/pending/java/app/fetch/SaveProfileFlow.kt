/*
 * Places an order through a mutation built from the customer's address and contact fields, and
 * emits a PaymentOrderCreatedModel when an order number comes back. When offline, it emits
 * LoadingState and sends no request. On success it picks a payment link from two optional sources
 * and defaults missing flags to false. GenericError and HttpError are wrapped differently, as
 * DataEmptyError and TextError.
 */
package app.fetch

import app.checkout.CheckoutRepository
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.checkout.model.PaymentOrderCreatedModel
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.ErrorComponentModel
import app.common.error.LoadingState
import app.common.error.TextError
import app.graphql.PlaceOrderMutation
import app.ui.text.StringText
import kotlinx.coroutines.flow.FlowCollector
import M5.y_2

internal suspend fun CheckoutRepository.SaveProfileFlow(
    firstName: String,
    lastName: String,
    email: String,
    city: String,
    countryId: String,
    phoneNumber: String,
    street: String,
    zipcode: String,
    subscribe: Boolean,
    onResult: FlowCollector<Any>,
) {
    if ((!cachedItems.isOnline())){
        onResult.emit(FlowError(LoadingState))
        return
    }
    // The arguments are positional and pass street before phoneNumber, unlike this function's
    // parameter order, so they must follow the mutation's constructor order.
    when(val result=cachedPages.requestMutation(PlaceOrderMutation(
        detailBuilder.getStatusText(),
        y_2(firstName),
        y_2(lastName),
        y_2(email),
        y_2(city),
        y_2(countryId),
        y_2(street),
        y_2(phoneNumber),
        y_2(zipcode),
        y_2(subscribe)


    ))){
        is ApiSuccess  -> {
            val response = result.body
            // Only this value decides between success and error. Links and flags alone do not make
            // a success.
            val orderNumber=response.placeOrder?.order?.orderNumber

            val dibsylink=response.placeOrder?.additionalInfo?.dibsylink
            // Joins the item parts with no separator, so ["ab","cd"] gives "abcd". A null list
            // stays null.
            val dibsyLinkItem=response.placeOrder?.additionalInfo?.dibsylinkItems?.joinToString(separator = "")

            val taplLink=response.placeOrder?.additionalInfo?.tapLink

            // A missing threeDRequired or orderStatus counts as false.
            val threeDSecure=response.placeOrder?.additionalInfo?.threeDRequired?:false
            val orderStatus=response.placeOrder?.additionalInfo?.orderStatus?:false
            if(!orderNumber.isNullOrBlank()){

                // dibsylink wins when it is not blank. Otherwise the joined items are used, so
                // dibsylink "" with items ["x"] gives "x". If both are blank the link is null.
                val paymentLinkResult=if(dibsylink.isNullOrBlank().not()){
                        dibsylink
                }else if(dibsyLinkItem.isNullOrBlank().not()){
                    dibsyLinkItem
                }else{
                    null
                }

                // tapLink goes in as urlSuccess unchecked and may be null.
                onResult.emit(FlowSuccess(PaymentOrderCreatedModel(orderNumber,paymentLinkResult,urlSuccess = taplLink, threeDSecure=threeDSecure?:false, orderStatus
                ?: false)))

            }else{
                // A response without an order number is treated as a generic failure, even if it
                // carries payment links.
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
            // The backend message becomes the error title, or empty text when it is null.
            onResult.emit(FlowError(DataEmptyError(ErrorComponentModel(title = StringText(result.errorMessage ?: "")))))
        }
        is HttpError ->{
            // HttpError shows its message as plain text, with a fixed fallback when the message is
            // null.
            onResult.emit(FlowError(TextError(StringText(result.errorMessage ?: "Something went wrong"))))
        }
    }

}
