package app.graphql


class AddProductsToWishlist(
  val wishlist: Wishlist5,
  userErrors: List<UserError?>,
) {
  /**
   * Keeps the same list that was passed in, exposed as a read-only List. Changes made through
   * the caller's reference still show up here and in equals and hashCode.
   */
  val userErrors: List<UserError?> = userErrors

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true;
    }
    if (other !is AddProductsToWishlist) {
      return false;
    }
    if (wishlist != other.wishlist) {
      return false;
    }
    if (userErrors != other.userErrors) {
      return false;
    }
    return true;
  }

  override fun hashCode(): Int {
    var __result = wishlist.hashCode();
    __result = 31 * __result + userErrors.hashCode();
    return __result;
  }

  override fun toString(): String = """AddProductsToWishlist(wishlist=$wishlist, user_errors=$userErrors)"""
}
