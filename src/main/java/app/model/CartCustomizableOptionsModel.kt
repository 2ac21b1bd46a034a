/*
 * Pairs two nullable ProductOptionsModel lists: extended-warranty options and installation
 * options.
 */
package app.model

data class CartCustomizableOptionsModel(
    val extendedWarrantyList: List<ProductOptionsModel>?,
    val installationList: List<ProductOptionsModel>?,
)
