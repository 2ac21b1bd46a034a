package app.ui.content

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The app's colours that screens read from the composition (AppColorsLocal.current.<name>). */
class AppPalette(
    val textColor: Color = Color(0xFF1A1A1A),
    val greyIconColor: Color = Color(0xFF656568),
)

/** The app's shapes that screens read from the composition. */
class AppShapes(
    val containerShape: Shape = RoundedCornerShape(8.dp),
    val cardShape: Shape = RoundedCornerShape(12.dp),
)

/** The app's palette; the theme's values unless a screen provides others. */
val AppColorsLocal = staticCompositionLocalOf { AppPalette() }

/** The app's shapes; the theme's values unless a screen provides others. */
val AppShapesLocal = staticCompositionLocalOf { AppShapes() }

/** The composition locals that the address cards read their shapes from (ContentColorLocal.shapes.current). */
object ContentColorLocal {
    val shapes = AppShapesLocal
}
