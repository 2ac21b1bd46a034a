package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/** PacketUtils.kt's functions under the object name their callers write (PacketUtils.createGradientBrush()). */
object PacketUtils {
    /** The skeletons' gradient (createGradientBrush). */
    @Composable
    fun createGradientBrush(): Brush = app.onboarding.createGradientBrush()

    @Composable
    fun measureTextWidth(text: String, style: TextStyle): Dp = app.onboarding.measureTextWidth(text, style)

    @Composable
    fun shimmerBrush(): Brush = app.onboarding.shimmerBrush()
}
