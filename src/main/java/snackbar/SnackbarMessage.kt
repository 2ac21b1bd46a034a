/*
 * Bundles what one snackbar needs: an optional icon, the message, an optional action label, a
 * dismiss flag, a duration and a callback for the result.
 */
package snackbar

import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.SnackbarDuration

data class SnackbarMessage(
    val leadingIcon: Int?,
    val userMessage: SnackbarText,
    val actionLabelMessage: SnackbarText?,
    val withDismissAction: Boolean,
    val duration: SnackbarDuration,
    val onSnackbarResult: (SnackbarResult) -> Unit
) {
    /**
     * Because onSnackbarResult is a function value, data-class equality relies on that callback's
     * own equals.
     */
    override fun toString() =
        "Text(leadingIcon=$leadingIcon, userMessage=$userMessage, actionLabelMessage=$actionLabelMessage, withDismissAction=$withDismissAction, duration=$duration, onSnackbarResult=$onSnackbarResult)"
}
