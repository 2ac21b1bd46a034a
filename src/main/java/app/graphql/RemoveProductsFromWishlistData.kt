/*
 * Mutation result that wraps one nullable removeProductsFromWishlist value. Its equals, hashCode
 * and toString depend on that value alone.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
class RemoveProductsFromWishlistData(val removeProductsFromWishlist: RemoveProductsFromWishlist?) :
    Mutation.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true;
    }
    if (other !is RemoveProductsFromWishlistData) {
      return false;
    }
    if (removeProductsFromWishlist != other.removeProductsFromWishlist) {
      return false;
    }
    return true;
  }

  override fun hashCode(): Int {
    // A null removeProductsFromWishlist hashes to 0.
    var __result = removeProductsFromWishlist.hashCode();
    return __result;
  }

  override fun toString(): String = """Data(removeProductsFromWishlist=$removeProductsFromWishlist)"""
}
