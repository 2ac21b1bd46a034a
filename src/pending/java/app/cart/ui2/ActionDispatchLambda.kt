/*
 * Routes one untyped value from a UI callback to onAction, with kind deciding how to cast it,
 * whether to wrap it in an action object and whether to drop it. Text inputs are cast to e1.B_2
 * and forwarded only when the length of textVar.a.a is within a per-kind limit, so an over-long
 * edit is silently ignored and onAction is not called. Product clicks become CartProductSelection,
 * with every nullable field defaulted to an empty string. A value of the wrong type for its kind
 * fails the cast and throws before onAction runs.
 */
package app.cart.ui2

import app.coupon.ui.UpdateCouponCode
import app.billing.UpdateAdditionalInstructions
import app.billing.UpdateCountry
import app.billing.UpdateEmailAddress
import app.billing.UpdateFirstName
import app.billing.UpdateLastName
import app.billing.UpdatePhoneNumber
import app.billing.UpdateStreet
import app.cart2.CartProductSelection
import app.cart2.CartValueChanged
import app.cart2.TotalPriceAdapter
import app.log.LoggerHolder
import app.model.CartProductModel
import app.model.ProductModel
import app.model2.IntroItem
import app.ui4.IntroClicked
import app.payment.config.PaymentConstants
import checkout.CheckoutInputChanged
import checkout.CheckoutTextChanged
import checkout.CheckoutValueChanged
import kotlin.Unit

class ActionDispatchLambda(
    val kind: Int,
    val onAction: Function1<in Any?, Unit>,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // kind is fixed at construction and picks the branch on every invoke; any kind not listed
        // below, including negative values and values above 28, falls to the final branch.
        when (this.kind) {
            // These kinds forward textVar itself rather than wrapping it in an action.
            0, 1, 2, 3, 5, 7, 8 -> {
                val textVar = value as e1.B_2
                // Each text field has its own length limit.
                val maxLen = when (this.kind) {
                    3 -> 3
                    2 -> 5
                    1 -> 50
                    else -> 20
                }
                // The limit is inclusive. With kind 2, a five-character value is forwarded and a
                // six-character one is dropped. Kinds 0, 5, 7 and 8 use the 20 default.
                if (textVar.a.a.length <= maxLen) {
                    onAction(textVar)
                }
            }
            // Kinds 6 and 4 forward a String or a Boolean unchanged, with no limit.
            6 -> {
                val txt = value as String
                onAction(txt)
            }
            4 -> {
                val on = value as Boolean
                onAction(on)
            }
            // Four kinds share this branch. The url and urlKey fields both come from
            // product.urlKey, so they carry the same string. The log line reads urlKey before the
            // empty-string default is applied, so a missing key is logged as null.
            9, 24, 25, 26 -> {
                val product = value as ProductModel
                val url = product.urlKey
                LoggerHolder.logger.log("clicked url key ${product.urlKey}")
                onAction(
                    CartProductSelection(
                        url = url ?: "",
                        id = product.id ?: "",
                        name = product.name ?: "",
                        image = product.image ?: "",
                        urlKey = product.urlKey ?: "",
                    )
                )
            }
            // Kinds 10 to 16 wrap the text in a billing update action, each with a 50-character
            // limit except the phone number.
            10 -> {
                val textVar = value as e1.B_2
                if (textVar.a.a.length <= 50) {
                    onAction(UpdateFirstName(textVar))
                }
            }
            11 -> {
                val textVar = value as e1.B_2
                if (textVar.a.a.length <= 50) {
                    onAction(UpdateLastName(textVar))
                }
            }
            12 -> {
                val textVar = value as e1.B_2
                if (textVar.a.a.length <= 50) {
                    onAction(UpdateEmailAddress(textVar))
                }
            }
            13 -> {
                val textVar = value as e1.B_2
                if (textVar.a.a.length <= 50) {
                    onAction(UpdateCountry(textVar))
                }
            }
            14 -> {
                val textVar = value as e1.B_2
                if (textVar.a.a.length <= 50) {
                    onAction(UpdateStreet(textVar))
                }
            }
            15 -> {
                val textVar = value as e1.B_2
                // The phone limit comes from PaymentConstants rather than a literal, so changing
                // that constant changes which edits reach UpdatePhoneNumber.
                if (textVar.a.a.length <= PaymentConstants.PHONE_NUMBER_MAX_LENGTH) {
                    onAction(UpdatePhoneNumber(textVar))
                }
            }
            16 -> {
                val textVar = value as e1.B_2
                if (textVar.a.a.length <= 50) {
                    onAction(UpdateAdditionalInstructions(textVar))
                }
            }
            // Both kinds produce the same IntroClicked action.
            17, 18 -> {
                val item = value as IntroItem
                onAction(IntroClicked(item))
            }
            19 -> {
                val payload = value as Tf.f_2
                onAction(payload)
            }
            // Unlike the other text kinds, kinds 20 and 23 wrap and forward the text without any
            // length check.
            20 -> {
                val textVar = value as e1.B_2
                onAction(UpdateCouponCode(textVar))
            }
            21 -> {
                val id = value as String
                onAction(CartValueChanged(id))
            }
            // Builds the same selection as the product branch, but id comes from productId and
            // nothing is logged.
            22 -> {
                val item = value as CartProductModel
                onAction(
                    CartProductSelection(
                        url = item.urlKey ?: "",
                        id = item.productId ?: "",
                        name = item.name ?: "",
                        image = item.image ?: "",
                        urlKey = item.urlKey ?: "",
                    )
                )
            }
            23 -> {
                val textVar = value as e1.B_2
                onAction(TotalPriceAdapter(textVar))
            }
            27 -> {
                val textVar = value as e1.B_2
                if (textVar.a.a.length <= 20) {
                    onAction(CheckoutTextChanged(textVar))
                }
            }
            28 -> {
                val textVar = value as e1.B_2
                if (textVar.a.a.length <= 20) {
                    onAction(CheckoutInputChanged(textVar))
                }
            }
            else -> {
                // Reached by kind 29 and by any other unlisted kind, so an unexpected kind still
                // casts to e1.B_2 and applies the 20-character limit.
                val textVar = value as e1.B_2
                if (textVar.a.a.length <= 20) {
                    onAction(CheckoutValueChanged(textVar))
                }
            }
        }
    }

}
