/*
 * Builds the dark cards' fill: a horizontal gradient from card grey to black.
 */
package style

import androidx.compose.ui.graphics.Brush
import theme.Colors

/** The dark cards' fill. */
object CardStyles {
    fun brush(): Brush = Brush.horizontalGradient(listOf(Colors.ColorCard, Colors.ColorBlack))
}
