package snackbar

import androidx.compose.material3.SnackbarResult as A4_2
import androidx.compose.material3.SnackbarDuration as i4_2

/**
 * Everything needed to show one snackbar. leadingIcon and actionLabelMessage may be null, and
 * onSnackbarResult receives the outcome.
 */
data class SnackbarMessage(
    val leadingIcon: Int?,
    val userMessage: SnackbarText,
    val actionLabelMessage: SnackbarText?,
    val withDismissAction: Boolean,
    val duration: i4_2,
    val onSnackbarResult: (A4_2) -> Unit
) {
    override fun toString() =
        "Text(leadingIcon=$leadingIcon, userMessage=$userMessage, actionLabelMessage=$actionLabelMessage, withDismissAction=$withDismissAction, duration=$duration, onSnackbarResult=$onSnackbarResult)"
}
