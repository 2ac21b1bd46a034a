package productlist

import app.cart.ListRequest

/** A sub-category chip; selecting it again unselects it. */
data class SubItemClicked(val id: String) : ListRequest()
