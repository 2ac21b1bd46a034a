package app.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Colours and text styles that the screens read from app.ui.theme (values as in app.text.AppColors
// and AppTypography: 0xFFC51F54 accent, 0xFF1A1A1A text, 0xFFF4F4F4 panels, 0xFFE6E6E6 dividers).

val AccentColor = Color(0xFFC51F54)
val TextColor = Color(0xFF1A1A1A)
val OnPrimaryText = Color(0xFFFFFFFF)
val DividerColor = Color(0xFFE6E6E6)
val SectionBackground = Color(0xFFF4F4F4)
val TagBackground = Color(0xFFE6E6E6)

val PrimaryTextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, lineHeight = 20.sp)
val SecondaryTextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 16.sp)
val ButtonTextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, lineHeight = 18.sp)
