package app.product.coroutines

import amazon.billing.AddOnPriceData
import app.model.ProductModel

/**
 * Data class representing the listing popup with warranty and installation information
 */
data class ListingPopupModel(
    val productItem: ProductModel,
    val warrantyList: List<Any>?,
    val installationList: List<Any>?,
    val updatedQuantity: Int,
    val addOnPriceData: AddOnPriceData?
)
