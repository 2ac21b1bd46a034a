package pickup

/** An intent of the store pickup person form. */
abstract class PickupPersonIntent
