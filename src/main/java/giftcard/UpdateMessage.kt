package giftcard

import androidx.compose.ui.text.input.TextFieldValue

/** The gift message changed. */
data class UpdateMessage(val message: TextFieldValue) : GiftCardIntent()
