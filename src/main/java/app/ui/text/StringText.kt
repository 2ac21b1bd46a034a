package app.ui.text

/**
 * Represents an [ErrorMessage] that holds a string value.
 *
 * @property value The string value of the error message.
 */
typealias StringText = text.UiText.DynamicString
