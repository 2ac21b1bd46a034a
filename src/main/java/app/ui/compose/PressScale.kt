package app.ui.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import effect.ButtonPressEffect

/** The buttons' press effect (effect.ButtonPressEffect) as a modifier. */
fun Modifier.pressScale(): Modifier = composed(factory = ButtonPressEffect)
