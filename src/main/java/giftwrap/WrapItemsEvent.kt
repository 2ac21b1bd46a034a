package giftwrap

/** An intent of the wrap-items screen. */
abstract class WrapItemsEvent
