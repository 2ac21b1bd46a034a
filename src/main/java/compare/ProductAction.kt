package compare

import app.cart.ListRequest

/** The search results list takes the product list intents (ListRequest) under this name. */
typealias ProductAction = ListRequest
