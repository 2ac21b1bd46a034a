package app.cart

/** A product list intent without data. */
object RetryIntent : ListRequest()
