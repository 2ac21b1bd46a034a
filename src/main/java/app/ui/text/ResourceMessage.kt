package app.ui.text

/**
 * An [ErrorMessage] read from the string resource [resId].
 */
data class ResourceMessage(val resId: Int) : ErrorMessage()
