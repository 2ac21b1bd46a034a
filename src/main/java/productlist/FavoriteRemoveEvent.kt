package productlist

import app.cart.ListRequest

/** Adds a search result to the favourites (guests get a message instead). */
data class FavoriteRemoveEvent(val productId: String) : ListRequest()
