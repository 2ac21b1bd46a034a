/*
 * Pairs a nullable pop-up shown flag with a nullable AddToCartSource.
 */
package app.product.coroutines

data class PopUpShown(
    val popUpShown: Boolean?,
    val buyNowType: AddToCartSource?
)
