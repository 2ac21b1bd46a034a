package pickup

/** Submit the pickup person: the fields are validated, then sent with the chosen store. */
object SubmitPickupPersonIntent : PickupPersonIntent()
