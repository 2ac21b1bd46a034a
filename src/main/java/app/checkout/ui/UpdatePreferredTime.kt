/*
 * Order summary event carrying a newly chosen preferred time slot.
 */
package app.checkout.ui

import app.checkout.model.TimeSlot

data class UpdatePreferredTime(val time: TimeSlot) : OrderSummaryEvent()
