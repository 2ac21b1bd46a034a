package com.bumptech.glide

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import dialog.ConfirmationDialog

/**
 * dialog.ConfirmationDialog under the R8 grab-bag name a caller writes with positional arguments (ScreenContent's
 * code 1): title, confirm, leading icon, dismiss, its default mask, dismissible, icon, cancel. A dialog that is not
 * [dismissible] ignores a tap outside.
 */
@Composable
fun a(title: String, onConfirm: () -> Unit, leadingIcon: Painter?, onDismiss: (() -> Unit)?, defaults: Int, dismissible: Boolean, icon: Painter, onCancel: () -> Unit) {
    ConfirmationDialog(title = title, message = "", leadingIcon = leadingIcon, onDismiss = { if (dismissible) onDismiss?.invoke() }, onConfirm = onConfirm, icon = icon, onCancel = onCancel)
}
