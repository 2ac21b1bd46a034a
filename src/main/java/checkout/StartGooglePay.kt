/*
 * Event wrapping the Google Pay request that the handler passes straight to its activity-result
 * launcher.
 */
package checkout

import androidx.activity.result.IntentSenderRequest

data class StartGooglePay(

    val intent: IntentSenderRequest,

    ) : CheckoutEvent()
