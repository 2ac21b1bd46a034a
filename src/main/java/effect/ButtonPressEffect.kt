package effect

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import press.effect.PressScaleModifier

/** The buttons' press effect, for Modifier.composed: press.effect.PressScaleModifier. */
val ButtonPressEffect: @Composable Modifier.() -> Modifier = PressScaleModifier
