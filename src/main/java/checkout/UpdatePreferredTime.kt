/*
 * Checkout action that carries the TimeSlot picked as the preferred time.
 */
package checkout

import app.checkout.model.TimeSlot

data class UpdatePreferredTime(val time: TimeSlot) : CheckoutAction()
