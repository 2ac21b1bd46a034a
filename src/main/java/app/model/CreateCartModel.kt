/*
 * Holds the identifier of a created cart, which may be null.
 */
package app.model

data class CreateCartModel(
    val cartId: String?
)
