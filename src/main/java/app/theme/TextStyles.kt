package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Colours and text styles that the screens read from app.theme (values as in app.text.AppColors
// and AppTypography: 0xFF1A1A1A text, 0xFF656568 secondary text, 0xFFE6E6E6 borders).

val Background = Color(0xFFFFFFFF)
val PrimaryText = Color(0xFF1A1A1A)
val SecondaryText = Color(0xFF656568)
val BorderColor = Color(0xFFE6E6E6)
val DisabledButton = Color(0xFFDCDCDE)
val InfoBackground = Color(0xFFF4F4F4)

val BodyRegular = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 18.sp)
val BodyBold = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, lineHeight = 18.sp)

/** The text styles the screens read as AppTextStyles.<name> (with copy() for colour and size). */
object AppTextStyles {
    val body = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 18.sp)
    val title = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, lineHeight = 20.sp)
    val button = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, lineHeight = 18.sp)
}
