package app.ui.text

/**
 * A message for the user: plain text ([StringText]) or a string resource ([ResourceMessage]).
 */
sealed class ErrorMessage
