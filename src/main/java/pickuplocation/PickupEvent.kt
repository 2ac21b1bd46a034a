package pickuplocation

/** An intent of the pickup store screen. */
sealed class PickupEvent
