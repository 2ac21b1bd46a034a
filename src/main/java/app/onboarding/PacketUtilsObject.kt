package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush

/** PacketUtils.kt's functions under the object name their callers write (PacketUtils.createGradientBrush()). */
object PacketUtils {
    /** The skeletons' gradient (createGradientBrush). */
    @Composable
    fun createGradientBrush(): Brush = app.onboarding.createGradientBrush()
}
