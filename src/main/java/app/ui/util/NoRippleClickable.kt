package app.ui.util

import androidx.compose.ui.Modifier
import app.ui.modifier.noRippleClickable as clickableNoRipple

/** Clickable without the ripple (app.ui.modifier.noRippleClickable). */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = clickableNoRipple(onClick)
