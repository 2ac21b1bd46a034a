package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

// Stand-in: ui-graphics' RectangleShape under the name the first commit's files read (ColorUtils.defaultShape).
object ColorUtils {
    val defaultShape: Shape = RectangleShape
}
