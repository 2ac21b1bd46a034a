package app.plp.filter

/** An intent of the products filter screen. Open, as the Java intents of this package extend it. */
abstract class PriceAction
