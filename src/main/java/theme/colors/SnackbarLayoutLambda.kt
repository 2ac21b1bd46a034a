/*
 * Draws one part of a material3 snackbar for the given SnackbarData, chosen by kind: the action
 * text button, the optional dismiss icon button, the message text, or a close icon button. Button
 * clicks go to remembered SnackbarActionLambda instances, which perform the action or dismiss the
 * snackbar.
 */
package theme.colors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

// kind selects which part of the snackbar layout this instance draws
internal class SnackbarLayoutLambda(private val kind: Int, private val snackbarData: SnackbarData) {

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val actionLabel = snackbarData.visuals.actionLabel
                if (actionLabel != null) {
                    // Remembered per snackbarData, so one click handler survives recomposition.
                    // Kind 0 maps to performAction. The cast to () -> Unit is unchecked because
                    // SnackbarActionLambda is typed () -> Any.
                    val onClick = remember(snackbarData) { SnackbarActionLambda(0, snackbarData) } as () -> Unit
                    TextButton(
                        onClick = onClick,
                        colors = ButtonDefaults.textButtonColors(contentColor = SnackbarDefaults.actionColor),
                        content = { Text(text = actionLabel) }
                    )
                }

            }
            1 -> {
                if (snackbarData.visuals.withDismissAction) {
                    // Drawn only when the visuals ask for a dismiss action. Kind 1 dismisses the
                    // snackbar, and the icon comes from EmptySnackbarContent.
                    val onClick = remember(snackbarData) { SnackbarActionLambda(1, snackbarData) } as () -> Unit
                    IconButton(
                        onClick = onClick,
                        content = EmptySnackbarContent
                    )
                }
            }
            2 -> {
                Text(
                    text = snackbarData.visuals.message
                )
            }
            else -> {
                // Kind 4 falls to SnackbarActionLambda's else branch, so this close button always
                // dismisses, whatever withDismissAction says.
                val onClick = remember(snackbarData) { SnackbarActionLambda(4, snackbarData) } as () -> Unit
                IconButton(
                    onClick = onClick,
                    content = { Icon(imageVector = Icons.Filled.Close, contentDescription = null) }
                )
            }
        }
    }
}
