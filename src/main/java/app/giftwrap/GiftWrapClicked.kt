/*
 * Intent carrying the gift wrap item the user tapped.
 */
package app.giftwrap

import app.checkout.model.GiftWrapItemModel

data class GiftWrapClicked(val wrapItem: GiftWrapItemModel) : GiftWrapIntent()
