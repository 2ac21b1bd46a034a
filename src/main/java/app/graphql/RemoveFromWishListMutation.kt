package app.graphql

import C2.r_2
import M5.c_2
import M5.j_2
import M5.t
import Q5.g_2
import app.graphql.adapters.RemoveProductsFromWishlistAdapter

/**
 * itemId is passed as wishlistItemsIds, so it holds wishlist item ids, not product ids.
 */
data class RemoveFromWishListMutation(
  val wishlistId: String,
  val itemId: List<String>
) : t {
  override fun id(): String = "95765ed2b755e2246788ff17af8833fca154e19b4c6f33ceee508f25abfbe607"

  override fun name(): String = "RemoveFromWishList"

  // GraphQL document of the operation
  override fun b(): String =
      "mutation RemoveFromWishList(\$wishlistId: ID!, \$itemId: [ID!]!) { removeProductsFromWishlist(wishlistId: \$wishlistId, wishlistItemsIds: \$itemId) { wishlist { __typename ...WishListCommon } user_errors { code } } }  fragment WishListCommon on Wishlist { id items { id product { id sku name } } }"

  // Writes the operation variables
  override fun c(writer: g_2, customScalarAdapters: j_2) {
    // Names written here must match the $wishlistId and $itemId variables in the document.
    writer.K0("wishlistId")
    c_2.a.run {
      u(writer, customScalarAdapters, wishlistId)
    }
    writer.K0("itemId")
    c_2.a(c_2.a).run {
      H(writer, customScalarAdapters, itemId)
    }
  }

  // Adapter for the response data, not buffered
  override fun a(): r_2 = r_2(RemoveProductsFromWishlistAdapter, false)
}
