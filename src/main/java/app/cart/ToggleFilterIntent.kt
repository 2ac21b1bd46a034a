package app.cart

/** A product list intent without data. */
object ToggleFilterIntent : ListRequest()
