package giftcard

import app.checkout.model.GiftCardItemModel

/** The user picked a message card. */
data class SelectGiftCard(val giftCard: GiftCardItemModel) : GiftCardIntent()
