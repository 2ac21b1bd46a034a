/*
 * Wraps a nullable list of nullable customizable option entries.
 */
package app.graphql

data class CustomizableOptions3(
    val options: List<CustomizableOption3?>?
) {
    override fun toString(): String = "OnCustomizableProductInterface(options=$options)"
}
