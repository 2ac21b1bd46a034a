package giftcard

/** Apply the wrap with the chosen card and message to the items. */
data class GiftCardApplyAction(val giftCardId: String?, val message: String) : GiftCardIntent()
