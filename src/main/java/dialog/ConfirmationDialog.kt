/*
 * Shows a yes-or-cancel question as a Material 3 AlertDialog and passes the caller's callbacks
 * straight to its dismiss request and its two buttons. It keeps no state of its own, so the caller
 * decides whether it is shown and must stop composing it once a choice is made.
 */
package dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * A question to confirm (app.generalcontent.ui.ScreenContent's dialogs): its icon, optional leading icon, title and
 * message; confirm runs [onConfirm], cancel [onCancel], a tap outside [onDismiss].
 */
@Composable
fun ConfirmationDialog(
    title: String,
    message: String,
    leadingIcon: Painter? = null,
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit,
    icon: Painter,
    onCancel: () -> Unit,
) {
    // A non-null leadingIcon takes the icon slot in place of icon and is drawn untinted, in its
    // own colours. An empty message leaves the text slot null, so no empty body is laid out. The
    // test tags let UI tests find the yes and cancel buttons.
    AlertDialog(
        onDismissRequest = onDismiss,
        icon = { Icon(leadingIcon ?: icon, contentDescription = null, Modifier.size(40.dp), tint = Color.Unspecified) },
        title = { Text(title) },
        text = if (message.isEmpty()) null else { { Column { Text(message) } } },
        confirmButton = { TextButton(onClick = onConfirm, Modifier.testTag("confirm_dialog_yes")) { Text(stringResource(app.R.string.yes)) } },
        dismissButton = { TextButton(onClick = onCancel, Modifier.testTag("confirm_dialog_no")) { Text(stringResource(app.R.string.cancel)) } },
    )
}
