/*
 * ListRequest with the same shape as ChangeInstallation: integer id plus product.
 */
package app.cart

import app.model.ProductModel

data class ChangeWarranty(val clickedItemId: Int, val productItem: ProductModel): ListRequest()
