package app.cart.graphql

/**
 * Both fields are nullable, and items may also hold null entries.
 */
data class WishListCommon(
    val id: String?,
    val items: List<WishListItem?>?
):
    M5.o_2
