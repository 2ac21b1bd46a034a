/*
 * Turns a fixed choice of UI event into a zero-argument callback: which picks one event, and
 * invoke passes it to handler and returns Unit. Most branches send an existing object; one branch
 * builds a new Search event on each call. Values 0 through 28 have their own branches, and any
 * other value, negatives included, sends ShowCartIntent. Nothing is sent at construction, only on
 * each invoke, so one instance can fire the same event any number of times.
 */
package app.compose.screens

import app.auth.events.AuthBack
import app.auth.events.AuthForgot
import app.auth.events.AuthRetry
import app.auth.events.AuthSignIn
import app.auth.events.AuthSubmit
import app.auth.events.LoginClick
import app.auth.events.SignupClick
import app.auth.events.GuestContinue
import app.auth.events.GuestSkip
import app.auth.events.OtpResendRequest
import app.auth.events.OtpVerifyRequest
import app.auth.events.OtpEditNumber
import app.auth.events.OtpBackClick
import app.cart.RetryIntent
import app.cart.ShowCartIntent
import app.cart.update.CardTokenValueAdapter
import app.cart.update.CartQuantityChange
import app.cart.update.ShippingMethod
import app.checkout.CheckoutAddressEdit
import app.checkout.CheckoutPayClick
import app.checkout.CheckoutStart
import app.cysaria.ChangeMobileNumberClick
import app.createloyalty.MobileNumberCancel
import app.createloyalty.MobileNumberSubmit
import app.loyalty.ui.LoyaltyDismiss
import app.loyalty.ui.LoyaltyJoinClick
import app.plp.filter.ClearFilters
import app.plp.filter.Search
import app.textfield.TextValue
import kotlin.jvm.internal.Lambda

/** Sends the event picked by [which] to [handler]. */
class ObjectDispatchLambda(
    @JvmField val which: Int,
    @JvmField val handler: Function1<Any?, Unit>,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * The handler is called synchronously inside invoke, so any exception it throws propagates to
     * the caller of this callback.
     */
    override fun invoke(): Any? {
        when (which) {
            // Each branch hands its event straight to handler with no checks or state, so two
            // invokes send the same event twice.
            0 -> {
                val intent = CustomerCart
                handler.invoke(intent)
                return Unit
            }

            1 -> {
                val intent = LoginClick
                handler.invoke(intent)
                return Unit
            }

            2 -> {
                val intent = SignupClick
                handler.invoke(intent)
                return Unit
            }

            3 -> {
                val intent = GuestContinue
                handler.invoke(intent)
                return Unit
            }

            4 -> {
                val intent = GuestSkip
                handler.invoke(intent)
                return Unit
            }

            5 -> {
                val intent = OtpResendRequest
                handler.invoke(intent)
                return Unit
            }

            6 -> {
                val intent = OtpVerifyRequest
                handler.invoke(intent)
                return Unit
            }

            7 -> {
                val intent = OtpEditNumber
                handler.invoke(intent)
                return Unit
            }

            8 -> {
                val intent = OtpBackClick
                handler.invoke(intent)
                return Unit
            }

            9 -> {
                // Unlike the other branches, this one creates a new TextValue from an empty string
                // and a new Search around it on every call, so the handler receives a distinct
                // object each time.
                val textValue = TextValue("", 0L, 6)
                val search = Search(textValue)
                handler.invoke(search)
                return Unit
            }

            10 -> {
                val intent = ClearFilters
                handler.invoke(intent)
                return Unit
            }

            11 -> {
                val intent = ChangeMobileNumberClick
                handler.invoke(intent)
                return Unit
            }

            12 -> {
                val intent = MobileNumberSubmit
                handler.invoke(intent)
                return Unit
            }

            13 -> {
                val intent = MobileNumberCancel
                handler.invoke(intent)
                return Unit
            }

            14 -> {
                val intent = LoyaltyJoinClick
                handler.invoke(intent)
                return Unit
            }

            15 -> {
                val intent = LoyaltyDismiss
                handler.invoke(intent)
                return Unit
            }

            16 -> {
                val intent = CheckoutStart
                handler.invoke(intent)
                return Unit
            }

            17 -> {
                val intent = CheckoutAddressEdit
                handler.invoke(intent)
                return Unit
            }

            18 -> {
                val intent = CheckoutPayClick
                handler.invoke(intent)
                return Unit
            }

            19 -> {
                val intent = CartQuantityChange
                handler.invoke(intent)
                return Unit
            }

            // Indices 20 and 22 both send ShippingMethod, so either value produces the same event.
            20 -> {
                val intent = ShippingMethod
                handler.invoke(intent)
                return Unit
            }

            21 -> {
                val intent = CardTokenValueAdapter
                handler.invoke(intent)
                return Unit
            }

            22 -> {
                val intent = ShippingMethod
                handler.invoke(intent)
                return Unit
            }

            23 -> {
                val intent = AuthBack
                handler.invoke(intent)
                return Unit
            }

            24 -> {
                val intent = AuthSignIn
                handler.invoke(intent)
                return Unit
            }

            25 -> {
                val intent = AuthSubmit
                handler.invoke(intent)
                return Unit
            }

            26 -> {
                val intent = AuthForgot
                handler.invoke(intent)
                return Unit
            }

            27 -> {
                val intent = AuthRetry
                handler.invoke(intent)
                return Unit
            }

            28 -> {
                val intent = RetryIntent
                handler.invoke(intent)
                return Unit
            }

            else -> {
                // Any which outside 0 to 28 ends here, so an unexpected value still sends an event
                // rather than failing.
                val intent = ShowCartIntent
                handler.invoke(intent)
                return Unit
            }
        }
    }
}
