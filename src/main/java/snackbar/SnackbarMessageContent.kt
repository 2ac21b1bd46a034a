package snackbar

import androidx.compose.runtime.Composable

/** The same as AppSnackbar, under the name the points history screen calls it by. */
@Composable
fun SnackbarMessage(message: SnackbarMessage?, onDismiss: () -> Unit) {
    AppSnackbar(message, onDismiss)
}
