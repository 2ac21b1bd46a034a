package app.common.error

/** A failed request as the screens show it: the error content (image, title, description, button). */
open class ErrorInfo(val details: ErrorComponentModel) {
    /** The content that a state view shows for this failure (info.StateInfo). */
    val info: ErrorComponentModel get() = details
}
