package modifiers

import androidx.compose.ui.Modifier
import app.ui.modifier.noRippleClickable as clickableNoRipple
import app.ui3.clickableOnce

/** Clickable without the ripple (app.ui.modifier.noRippleClickable). */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = clickableNoRipple(onClick)

/** Clickable that takes one tap at a time (app.ui3.clickableOnce). */
fun Modifier.clickableSingle(onClick: () -> Unit): Modifier = clickableOnce(onClick)
