package theme

import androidx.compose.ui.graphics.Color

/** Colours that the screens read as Colors.<name>. */
object Colors {
    val ColorBlack = Color(0xFF000000)
    val ColorCard = Color(0xFF2F2F33)
}
