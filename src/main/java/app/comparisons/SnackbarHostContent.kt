package app.comparisons

import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import theme.colors.CustomSnackbarHostState

// Moved out of the ComparisonsKt grab-bag so that the shell's main view builds while that file does not.
@Composable
fun SnackbarHostContent(hostState: MutableState<CustomSnackbarHostState>) {
    // The Material host of the shell's snackbars; the message shows as a Material Snackbar.
    SnackbarHost(hostState.value.snackbarHostState)
}
