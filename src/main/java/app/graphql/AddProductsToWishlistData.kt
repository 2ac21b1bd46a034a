package app.graphql

data class AddProductsToWishlistData(
    val addProductsToWishlist: AddProductsToWishlist?,
) : M5.s_2 {
    /**
     * Prints as "Data"; the wishlist result itself may be null.
     */
    override fun toString(): String {
        return "Data(addProductsToWishlist=$addProductsToWishlist)"
    }
}
