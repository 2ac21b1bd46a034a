/*
 * Wraps a nullable list of options whose entries may also be null.
 */
package app.graphql

data class CustomizableOptions2 (
    val options: List<CustomizableOption?>?
) {
    override fun toString(): String = "OnCustomizableProductInterface(options=$options)"
}
