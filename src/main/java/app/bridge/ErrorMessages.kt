package app.bridge

import app.ui.text.ErrorMessage
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.com.R

/**
 * The server's error text as a message for the user; a missing or blank text gives the generic
 * "something went wrong" string.
 */
fun toErrorMessage(message: String?): ErrorMessage =
    if (message.isNullOrBlank()) ResourceMessage(R.string.something_went_wrong) else StringText(message)
