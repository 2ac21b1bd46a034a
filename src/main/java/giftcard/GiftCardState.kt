package giftcard

import androidx.compose.ui.text.input.TextFieldValue
import app.checkout.model.GiftCardItemModel
import status.LoadStatus

/** The gift message card screen: the cards on offer, the chosen one, the message, the wrap's price. */
data class GiftCardState(
    val isGuest: Boolean,
    val loading: Boolean,
    val giftCards: List<GiftCardItemModel>,
    val selectedGiftCard: GiftCardItemModel?,
    val status: LoadStatus,
    val message: TextFieldValue,
    val wrapPrice: String?,
    val title: String?,
    val description: String?,
)
