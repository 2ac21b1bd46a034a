/*
 * Acts as a one-argument function over TextValue: it measures the entered text and, if it fits,
 * wraps it in one of nine item types chosen by the variant and hands that item to the stored
 * callback. Text over the limit is dropped silently, with no call and no error. The callback is
 * cast to a one-argument function on every call, so a callback of another arity fails at run time
 * with a ClassCastException.
 */
package app.input2

import app.payment.config.PaymentConstants
import app.profile.form.UpdateEmailAddress
import app.profile.form.UpdateFirstName
import app.profile.form.UpdateLastName
import app.profile.form.UpdateMembershipId
import app.profile.form.UpdatePhoneNumber
import app.text.TextValue
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KFunction

// Passes the entered text on only when it does not exceed the length limit of the chosen variant.
class LengthTextDispatcher(@JvmField val callback: KFunction<*>, @JvmField val variant: Int) : Lambda<Unit>(1), Function1<TextValue, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(textValue: TextValue) {
        // Any variant outside 0 to 7, including negative values, falls to the final branch and
        // yields UpdateMembershipId.
        when (variant) {
            // Variants 0 and 5 use the phone digit limit from PaymentConstants, while every other
            // variant uses 50; length counts UTF-16 characters, not digits only.
            0 ->
                if (textValue.content.text.length <= PaymentConstants.maxPhoneDigits) {
                    (callback as Function1<Any, *>).invoke(ShortTextItem(textValue))
                }
            // Example: a 50-character text is wrapped and passed on, but a 51-character text
            // produces no call at all.
            1 ->
                if (textValue.content.text.length <= 50) {
                    (callback as Function1<Any, *>).invoke(PlainTextItem(textValue))
                }
            2 ->
                if (textValue.content.text.length <= 50) {
                    (callback as Function1<Any, *>).invoke(ChangeCustomerPasswordOtp(textValue))
                }
            3 ->
                if (textValue.content.text.length <= 50) {
                    (callback as Function1<Any, *>).invoke(BoundedTextItem(textValue))
                }
            4 ->
                if (textValue.content.text.length <= 50) {
                    (callback as Function1<Any, *>).invoke(UpdateEmailAddress(textValue))
                }
            5 ->
                if (textValue.content.text.length <= PaymentConstants.maxPhoneDigits) {
                    (callback as Function1<Any, *>).invoke(UpdatePhoneNumber(textValue))
                }
            6 ->
                if (textValue.content.text.length <= 50) {
                    (callback as Function1<Any, *>).invoke(UpdateFirstName(textValue))
                }
            7 ->
                if (textValue.content.text.length <= 50) {
                    (callback as Function1<Any, *>).invoke(UpdateLastName(textValue))
                }
            else ->
                if (textValue.content.text.length <= 50) {
                    (callback as Function1<Any, *>).invoke(UpdateMembershipId(textValue))
                }
        }
    }
}
