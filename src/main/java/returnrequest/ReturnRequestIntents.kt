package returnrequest

import app.ui.components.ReturnEvent
import order.model.AllReasonModel

/** The return methods section was opened or closed. */
data class ReturnMethodsToggled(val visible: Boolean) : ReturnEvent()

/** The "want to return" section was opened or closed. */
data class WantToReturnToggled(val visible: Boolean) : ReturnEvent()

/** A return reason was chosen. */
data class OnReasonClick(val item: AllReasonModel) : ReturnEvent()

/** Place the return request. */
object SubmitReturnClick : ReturnEvent()

/** Leave the return request screen. */
object ReturnRequestBackClick : ReturnEvent()

/** Sent by ReturnRequestViewModel to leave the screen. */
object NavigateBackEffect
