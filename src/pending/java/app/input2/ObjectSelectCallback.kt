/*
 * Sends one fixed object to function when invoked, chosen by kind: 0 to 4 each pick a distinct
 * object, and any other kind sends OrderDetailReloadAction.
 */
package app.input2

import pickup.SubmitPickupPersonIntent
import app.profile.form.OrderDetailReloadAction
import app.profile.form.ReceiptDtoCompanion

class ObjectSelectCallback(
    private val function: (Any) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> function(FavoriteRemoveEvent)
            1 -> function(Companion)
            2 -> function(ErrorMessagesKt)
            3 -> function(SubmitPickupPersonIntent)
            4 -> function(ReceiptDtoCompanion)
            else -> function(OrderDetailReloadAction)
        }
    }
}
