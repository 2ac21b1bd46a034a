/*
 * Provides a SnackbarController to composable content through a composition local and turns
 * SnackbarMessage values into snackbar requests. Snackbar reads that controller, resolves the
 * message and action texts and starts the snackbar from a LaunchedEffect.
 */
package theme.colors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.ui.screens.AppScreens
import kotlinx.coroutines.CoroutineScope
import snackbar.SnackbarMessage

val LocalSnackbarController: ProvidableCompositionLocal<SnackbarController> =
    staticCompositionLocalOf {
        // Calling Snackbar with its default controller outside SnackbarHost fails with this error.
        error("No SnackbarController provided.")
    }

@Composable
fun SnackbarHost(
    snackbarHostState: MutableState<CustomSnackbarHostState>,
    coroutineScope: CoroutineScope,
    content: @Composable () -> Unit
) {
    // A new controller object is built each time SnackbarHost composes. It only holds references
    // to the state and scope it is given.
    val snackbarController = SnackbarController(
        snackbarHostState = snackbarHostState,
        coroutineScope = coroutineScope
    )


    CompositionLocalProvider(
        LocalSnackbarController provides snackbarController,
        content = content
    )
}


@Composable
fun Snackbar(
    snackbarData: SnackbarMessage?,
    onDismissSnackbar: () -> Unit,
    controller: SnackbarController = LocalSnackbarController.current
) {
    if (snackbarData == null) return

    if (snackbarData is SnackbarMessage) {
        val message = AppScreens.resolveMessageText(snackbarData.userMessage)
        val actionLabel = snackbarData.actionLabelMessage?.let { AppScreens.resolveMessageText(it) }

        // Restarts when snackbarData or onDismissSnackbar changes. showSnackbar only launches into
        // the controller's scope and returns at once, so onDismissSnackbar runs right away, not
        // when the snackbar closes.
        LaunchedEffect(snackbarData, onDismissSnackbar) {
            controller.showSnackbar(
                leadingIcon = snackbarData.leadingIcon,
                message = message,
                actionLabel = actionLabel,
                withDismissAction = snackbarData.withDismissAction,
                duration = snackbarData.duration,
                onSnackbarResult = snackbarData.onSnackbarResult
            )
            onDismissSnackbar()
        }
    }
}
