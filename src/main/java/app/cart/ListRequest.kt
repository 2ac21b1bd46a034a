package app.cart

/**
 * An intent of a product list screen (layout, sort, filters, compare, cart and favourites). Open, so
 * that the intents of package productlist extend it too.
 */
abstract class ListRequest
