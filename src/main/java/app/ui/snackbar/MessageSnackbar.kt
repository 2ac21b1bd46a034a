package app.ui.snackbar

import androidx.compose.runtime.Composable
import snackbar.SnackbarMessage
import theme.colors.Snackbar

/** The screen's snackbar message, if any, in the app's snackbar host. */
@Composable
fun MessageSnackbar(snackbar: SnackbarMessage?, onDismiss: () -> Unit) {
    Snackbar(snackbar, onDismiss)
}
