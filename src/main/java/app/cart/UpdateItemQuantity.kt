package app.cart

/**
 * A request carrying one item together with the quantity it should be set to.
 */
data class UpdateItemQuantity(
    val item: app.model.ProductModel,         // the item being updated
    val updatedQuantity: Int
) : ListRequest()
