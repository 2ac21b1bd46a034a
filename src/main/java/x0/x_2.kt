package x0

import androidx.compose.ui.graphics.Color

/** Compose's Color constants under their short names: h is Transparent. */
object x_2 {
    val h: Color = Color.Transparent
}
