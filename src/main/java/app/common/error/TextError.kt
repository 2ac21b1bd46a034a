/*
 * Error whose model has only the description set, to the given text.
 */
package app.common.error

import app.ui.text.StringText

data class TextError(val errorText: StringText) : ErrorInfo(
    ErrorComponentModel(imageResource = null, title = null, description = errorText, buttonText = null)
)
