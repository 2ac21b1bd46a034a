package snackbar

import androidx.compose.runtime.Composable
import theme.colors.Snackbar

/** Shows the screen's snackbar message, if any, in the app's snackbar host (theme.colors.Snackbar). */
@Composable
fun AppSnackbar(snackbar: SnackbarMessage?, onDismiss: () -> Unit) {
    Snackbar(snackbar, onDismiss)
}

/** The same as AppSnackbar, under the name some screens use. */
@Composable
fun SnackbarContainer(message: SnackbarMessage?, onDismiss: () -> Unit) {
    Snackbar(message, onDismiss)
}
