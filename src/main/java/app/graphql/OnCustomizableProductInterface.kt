/*
 * Holds the options list from the customizable-product fragment; the list and its entries may be
 * null.
 */
package app.graphql

data class OnCustomizableProductInterface(
    val options: List<ProductServiceDto?>?,
)
