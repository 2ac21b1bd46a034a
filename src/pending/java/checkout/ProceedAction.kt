/*
 * Two click handlers pick the next checkout step from the state passed in. ProceedAction sends
 * CheckoutStepPickup whenever fromScreen is PICKUP_PERSON_DETAILS; otherwise guests get
 * ChangeCustomerPasswordOtp and non-guests fall through to onFallback. GuestProceedAction sends
 * ContinueAsGuest for guests and calls onFallback for everyone else.
 */
package checkout

import app.navigation.Screen

class ProceedAction(
    private val state: CheckoutState,
    private val onEvent: (CheckoutEvent) -> Unit,
    private val onFallback: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        if (state.isGuest) {
            // Both branches run the same pickup check, so isGuest only matters when fromScreen is
            // some other screen.
            if (state.fromScreen == Screen.PICKUP_PERSON_DETAILS)
                onEvent(CheckoutEvent.CheckoutStepPickup)
            else
                onEvent(CheckoutEvent.ChangeCustomerPasswordOtp)
        } else {
            if (state.fromScreen == Screen.PICKUP_PERSON_DETAILS)
                onEvent(CheckoutEvent.CheckoutStepPickup)
            else
                onFallback()
        }
    }
}

class GuestProceedAction(
    private val state: CheckoutState,
    private val onEvent: (CheckoutEvent) -> Unit,
    private val onFallback: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        if (state.isGuest) {
            onEvent(CheckoutEvent.ContinueAsGuest)
        } else {
            onFallback()
        }
    }
}
