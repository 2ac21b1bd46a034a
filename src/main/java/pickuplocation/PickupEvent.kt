package pickuplocation

/** An intent of the pickup store screen. */
abstract class PickupEvent
