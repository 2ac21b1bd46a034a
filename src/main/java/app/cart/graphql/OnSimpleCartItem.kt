/*
 * Lists a simple cart item's customizable options; the list is required, its entries nullable.
 */
package app.cart.graphql

data class OnSimpleCartItem(
    val customizable_options: List<CustomizableOption?>,
)
