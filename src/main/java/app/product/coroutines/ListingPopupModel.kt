package app.product.coroutines

import amazon.billing.AddOnPriceData
import app.model.ProductModel
import app.model.ProductOptionsModel

/**
 * Data class representing the listing popup with warranty and installation information
 */
data class ListingPopupModel(
    val productItem: ProductModel,
    val warrantyList: List<ProductOptionsModel>?,
    val installationList: List<ProductOptionsModel>?,
    val updatedQuantity: Int,
    val addOnPriceData: AddOnPriceData?
)
