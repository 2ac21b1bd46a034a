/*
 * Holds the result of the add-products-to-wishlist mutation as Apollo mutation data; the result
 * may be null.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class AddProductsToWishlistData(
    val addProductsToWishlist: AddProductsToWishlist?,
) : Mutation.Data {
    override fun toString(): String {
        return "Data(addProductsToWishlist=$addProductsToWishlist)"
    }
}
