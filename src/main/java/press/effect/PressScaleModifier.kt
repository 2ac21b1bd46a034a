/*
 * Builds a modifier that shrinks a composable to 95% while pressed and eases it back on release. A
 * remembered PressState is written by PressGestureCoroutine inside pointerInput. Its value picks
 * the target that animateFloatAsState smooths into the graphicsLayer scale.
 */
package press.effect

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput

val PressScaleModifier: @Composable Modifier.() -> Modifier = {
    // press state, switched between Idle and Pressed by the pointer input below
    val pressState = remember { mutableStateOf(PressState.Idle) }

    // animate scale
    val targetScale = if (pressState.value == PressState.Pressed) 0.95f else 1f
    val scale by animateFloatAsState(targetScale)

    val scaleModifier = this
        .graphicsLayer {
            scaleX = scale
            scaleY = scale
        }
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = NoOpAction
        )
        .pointerInput(pressState.value) {
            PressGestureCoroutine(pressState)(this)
        }

    scaleModifier
}
