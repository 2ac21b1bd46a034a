package productlist

import app.cart.ListRequest

/** The product list intents are the ListRequest family. */
typealias ProductListIntent = ListRequest
