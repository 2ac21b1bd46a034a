/*
 * Pairs a cart product with the CartAction a popup is shown for.
 */
package app.checkout.model

import app.model.CartProductModel

data class CartPopupModel(
    val product: CartProductModel,
    val popupType:CartAction
)
