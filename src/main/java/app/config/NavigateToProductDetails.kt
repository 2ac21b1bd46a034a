package app.config

/**
 * Navigation action for wishlist product item click.
 */
data class NavigateToProductDetails(
    val urlKey: String,
    val productId: String,
    val productName: String,
    val productImage: String,
    val productShortSpec: String,
) : NavigationAction()
