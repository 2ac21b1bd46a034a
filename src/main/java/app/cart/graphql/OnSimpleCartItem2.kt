/*
 * Holds a required list of customizable options; toString prints the schema name.
 */
package app.cart.graphql

data class OnSimpleCartItem2(
        val customizableOptions: List<CustomizableOption>,
) {
    override fun toString(): String = "OnSimpleCartItem(customizable_options=$customizableOptions)"
}
