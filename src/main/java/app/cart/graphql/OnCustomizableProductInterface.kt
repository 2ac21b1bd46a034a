/*
 * Holds a list of CustomizableOption2 entries; the list and each entry may be null.
 */
package app.cart.graphql

data class OnCustomizableProductInterface(
    val options: List<CustomizableOption2?>?
)
