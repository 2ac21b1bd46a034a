package app.common.error

import app.ui.text.ErrorMessage

/**
 * Content of an error or empty-state component: image, title, description and button text.
 */
data class ErrorComponentModel(
    val imageResource: Int? = null,
    val title: ErrorMessage?,
    val description: ErrorMessage? = null,
    val buttonText: Int? = null
) {
    /** The state views' form (info.StateInfo): icon, title and message. */
    constructor(icon: Int, title: ErrorMessage, message: ErrorMessage) : this(icon, title, message, null)

    /** The text the error handlers show (error.details.message): the description. */
    val message: ErrorMessage? get() = description
}
