package app.download.ui

import androidx.compose.ui.text.input.TextFieldValue
/** New value of the review comment. */
data class UpdateComment(val comment: TextFieldValue) : OrderEvent()
