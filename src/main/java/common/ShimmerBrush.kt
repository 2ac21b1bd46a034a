package common

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The skeletons' shimmer colours: the panel grey with a lighter band passing over it. */
private val ShimmerColors = listOf(Color(0xFFE6E6E6), Color(0xFFF4F4F4), Color(0xFFE6E6E6))

/**
 * The brush of a loading placeholder: a light band that sweeps diagonally across the grey, again
 * and again, while the placeholder is shown.
 */
@Composable
fun shimmerBrush(): Brush {
    val transition = rememberInfiniteTransition(label = "shimmer")
    val translate = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1000, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmer",
    )
    return Brush.linearGradient(
        colors = ShimmerColors,
        start = Offset(translate.value - 200f, translate.value - 200f),
        end = Offset(translate.value, translate.value),
    )
}
