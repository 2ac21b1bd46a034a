/*
 * Wraps a nullable list of option entries whose elements may also be null.
 */
package app.graphql

data class CustomizableProductOptions(
    val options: List<ProductServiceDto?>?,
) {
    /**
     * Prints under the label OnCustomizableProductInterface, not the class name.
     */
    override fun toString(): String = "OnCustomizableProductInterface(options=$options)"
}
