/*
 * Product action pairing a product with a new quantity, stored without range checks.
 */
package compare

import app.model.ProductModel

data class UpdateItemQuantity(
    val item: ProductModel,
    val updatedQuantity: Int
): ProductAction()
