package app.ui.graphics

import androidx.compose.ui.graphics.Color

/** Card colours over a brush: the placeholder cards of the saved-address list let their shimmer show through. */
object BrushColor {
    val cardContainer = Color.Transparent
}
