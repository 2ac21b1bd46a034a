package app.catalog.model

import app.brand.mapping.AvailableConfigs

/**
 * A product's details as the product page shows them: its type and brand, the configurable options
 * and their variants, the selected attributes, the rating summary, the policy icons and the sku.
 * Built by mapProductDetail; arguments are positional.
 */
data class WarrantyDetail(
    val type: ProductType,
    val brandName: String?,
    val availableConfigs: ArrayList<AvailableConfigs>,
    val configurationOptions: List<ElectronicConfigurationBaseModel?>?,
    val variants: List<SimpleProductDetailsModel?>?,
    val selectedAttributes: List<ProductAttributes?>?,
    val reviews: RatingsInfo?,
    val policies: List<PolicyModel?>?,
    val sku: String?,
)
