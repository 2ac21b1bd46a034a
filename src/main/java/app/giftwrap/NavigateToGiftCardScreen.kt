/*
 * Payload for opening the gift card screen with the chosen wrap id, its price text and the item
 * strings to wrap.
 */
package app.giftwrap

import app.checkout.model.GiftWrapItemModel

data class NavigateToGiftCardScreen(
    val wrapId: Int,
    val selectedItemsForWrap: List<String>,
    val wrapPrice: String
)
