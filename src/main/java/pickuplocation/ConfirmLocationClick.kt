package pickuplocation

/** Confirms the selected pickup store. */
object ConfirmLocationClick : PickupEvent()
