package app.download.ui

import androidx.compose.ui.text.input.TextFieldValue
/** New value of the review title. */
data class UpdateTitleName(val title: TextFieldValue) : OrderEvent()
