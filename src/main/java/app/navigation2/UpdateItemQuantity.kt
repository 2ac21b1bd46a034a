/*
 * SearchEvent pairing a ProductModel with an Int quantity, compared by value.
 */
package app.navigation2

import app.model.ProductModel

data class UpdateItemQuantity(
    val item: ProductModel,
    val updatedQuantity: Int,
) : SearchEvent()
