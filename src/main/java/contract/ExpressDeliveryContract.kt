package contract

import app.expressdelivery.ui.UiEvent

/** The express delivery screen's intents that carry nothing. */
object ShowLoading : UiEvent()

object HideLoading : UiEvent()

/** Clear the draft instruction. */
object ClearInstruction : UiEvent()

/** Clear the saved instruction. */
object ClearInstructionText : UiEvent()

/** Submit the saved instruction. */
object SubmitClick : UiEvent()

/** Sent by ExpressDeliveryViewModel when the instruction is submitted. */
object SubmitRequest
