/*
 * Routes one incoming event to one of two callbacks, and screen chooses which event type is
 * expected: 0 for loyalty, 1 for billing, 2 for cancel order and any other value for onboarding.
 * In each type, one event value runs onNavigateBackClick, another runs onConfirmClick, and any
 * other value does nothing. An event of a type other than the one screen selects makes the cast
 * throw ClassCastException.
 */
package app.loyalty.ui

import app.billing.BillingEvent
import app.billing.BillingEventPrimary
import app.billing.BillingEventSecondary
import app.cancel.CancelOrderConfirm
import app.cancel.CancelOrderEvent
import app.cancel.CancelOrderNavigateBack
import app.ui.onboarding.OnboardingBackEvent
import app.ui.onboarding.OnboardingEvent
import app.ui.onboarding.OnboardingNavigationEvent

class EventHandlerLambda(
    val onNavigateBackClick: () -> Unit,
    val onConfirmClick: () -> Unit,
    // Selects which screen's event type this handler dispatches.
    val screen: Int
) : (Any?) -> Unit {

    override fun invoke(event: Any?) {
        when (screen) {
            0 -> {
                val loyaltyEvent = event as LoyaltyEvent
                if (loyaltyEvent == LoyaltyBackEvent) {
                    onNavigateBackClick()
                } else if (loyaltyEvent == LoyaltyConfirmEvent) {
                    onConfirmClick()
                }
            }
            1 -> {
                val billingEvent = event as BillingEvent
                // In billing, BillingEventPrimary goes to onNavigateBackClick and
                // BillingEventSecondary goes to onConfirmClick.
                if (billingEvent == BillingEventPrimary) {
                    onNavigateBackClick()
                } else if (billingEvent == BillingEventSecondary) {
                    onConfirmClick()
                }
            }
            2 -> {
                val cancelOrderEvent = event as CancelOrderEvent
                if (cancelOrderEvent == CancelOrderNavigateBack) {
                    onNavigateBackClick()
                } else if (cancelOrderEvent == CancelOrderConfirm) {
                    onConfirmClick()
                }
            }
            else -> {
                // Any screen value other than 0, 1 or 2, such as 3 or -1, is handled here.
                val onboardingEvent = event as OnboardingEvent
                if (onboardingEvent == OnboardingBackEvent) {
                    onNavigateBackClick()
                } else if (onboardingEvent == OnboardingNavigationEvent) {
                    onConfirmClick()
                }
            }
        }
    }
}
