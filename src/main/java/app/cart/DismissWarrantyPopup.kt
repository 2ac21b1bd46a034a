/*
 * ListRequest whose product may be null, so any handler must accept absence.
 */
package app.cart

import app.model.ProductModel

data class DismissWarrantyPopup(val productItem: ProductModel?): ListRequest()
