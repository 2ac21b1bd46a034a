/*
 * Holds a cart bottom sheet's title, subtitle, button text and optional base product name, image,
 * price and was-price.
 */
package app.cart.ui2

data class CartBottomSheetComponentData(
        val baseProductWasPrice: Double?,

        val baseProductName: String?,
        val baseProductImage: String?,
        val baseProductPrice: Double?,

        val submitButtonText: String,

        val title: String,
        val subTitle: String
    )
