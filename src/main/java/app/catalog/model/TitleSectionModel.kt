package app.catalog.model

import app.model.ProductOptionsModel
import app.model.ShippingMethod

/**
 * Represents the title section data model.
 *
 * This model contains essential information about products, including pricing,
 * delivery details, and images.
 *
 * @property id Identifier of the product.
 * @property title Name of the product.
 * @property amount Price as a string.
 * @property price Current price of the product (nullable).
 * @property wasPrice Previous price of the product (nullable).
 * @property sku Stock Keeping Unit identifier.
 * @property deliveryType Type of delivery service available.
 * @property image Product image.
 * @property shareUrl Link used when sharing the product.
 * @property extendedWarrantyList Optional list of extended warranty options.
 * @property installationList Optional list of installation options.
 */
data class TitleSectionModel(
    val id: String,
    val title: String,
    val amount: String,
    val price: Double? = null,
    val wasPrice: Double? = null,
    val sku: String,
    val deliveryType: ShippingMethod = ShippingMethod.STANDARD,
    val image: String,
    val shareUrl: String,
    val extendedWarrantyList: List<ProductOptionsModel>?,
    val installationList: List<ProductOptionsModel>?,
)
