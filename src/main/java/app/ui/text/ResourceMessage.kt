package app.ui.text

/**
 * An [ErrorMessage] read from a string resource (resId).
 */
typealias ResourceMessage = text.UiText.StringResource
