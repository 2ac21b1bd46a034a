package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import theme.AccentColor

// Moved out, unchanged, from the PacketUtils grab-bag: the onboarding screen's only need of it.

@Composable
fun createGradientBrush(): Brush {
    val gradientColors = arrayOf(
        AccentColor.copy(alpha = 0.5f),
        AccentColor.copy(alpha = 0.5f)
    )
    return Brush.horizontalGradient(colors = gradientColors.toList())
}
