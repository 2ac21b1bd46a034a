package app.cart

/**
 * A request carrying one item together with the quantity it should be set to.
 */
data class UpdateItemQuantity(
    val item: Fd.W_2,         // the item being updated
    val updatedQuantity: Int
) : ListRequest()
