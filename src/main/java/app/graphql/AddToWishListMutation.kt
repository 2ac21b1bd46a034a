package app.graphql

import app.graphql.adapters.AddProductsToWishlistAdapter

data class AddToWishListMutation(
    val wishlistId: String,
    val sku: String
) : M5.t {
    override fun id(): String = "499e40d914c73d46fb057b4f1429578461ab5bfd2fa8bfe3cb8b9d300ca1ed90"

    /**
     * quantity is fixed at 1 inside the text. Only wishlistId and sku are sent as variables.
     */
    override fun b() = "mutation AddToWishList(\$wishlistId: ID!, \$sku: String!) { addProductsToWishlist(wishlistId: \$wishlistId, wishlistItems: [{ sku: \$sku quantity: 1 } ]) { wishlist { __typename ...WishListCommon } user_errors { code } } }  fragment WishListCommon on Wishlist { id items { id product { id sku name } } }"

    override fun name(): String = "AddToWishList"

    /**
     * Keys written here must match $wishlistId and $sku in b(), or the server sees unset
     * variables.
     */
    override fun c(writer: Q5.g_2, customScalarAdapters: M5.j_2) {
        writer.K0("wishlistId")
        M5.c_2.a.u(writer, customScalarAdapters, wishlistId)
        writer.K0("sku")
        // Both values are required (ID! and String!), so they are always written.
        M5.c_2.a.u(writer, customScalarAdapters, sku)
    }

    override fun a(): C2.r_2 = C2.r_2(AddProductsToWishlistAdapter, false)
}
