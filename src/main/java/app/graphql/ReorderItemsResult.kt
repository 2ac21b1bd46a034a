/*
 * Holds the reorder result's required cart and list of user input errors.
 */
package app.graphql

data class ReorderItemsResult(
    val cart: Cart3,
    val userInputErrors: List<UserInputError?>
) {
    override fun toString(): String =
        "ReorderItems(cart=$cart, userInputErrors=$userInputErrors)"
}
