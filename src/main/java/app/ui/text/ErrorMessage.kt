package app.ui.text

/**
 * A message for the user: plain text ([StringText]) or a string resource ([ResourceMessage]); the
 * screens call it text.UiText.
 */
typealias ErrorMessage = text.UiText
