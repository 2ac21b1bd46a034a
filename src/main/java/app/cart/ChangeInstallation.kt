/*
 * ListRequest pairing a clicked item's integer id with its product.
 */
package app.cart

import app.model.ProductModel

data class ChangeInstallation(val clickedItemId: Int, val productItem: ProductModel): ListRequest()
