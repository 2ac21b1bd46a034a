package x0

import androidx.compose.ui.graphics.Color
import app.text.AppColors

/** The app's colours that R8 merged into compose's ColorKt: t = disabled text, u = the light panel, v = white. */
object Q_2 {
    fun t(): Color = AppColors.OldPrice
    fun u(): Color = AppColors.LightGray
    fun v(): Color = Color.White
}
