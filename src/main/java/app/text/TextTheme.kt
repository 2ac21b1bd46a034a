/*
 * Plain constants with no logic: each colour is written as 0xAARRGGBB, and its leading FF makes it
 * fully opaque.
 */
package app.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Colours and text styles that some screens read by these names beside AppColors/AppTypography.

val TextPrimary = Color(0xFF1A1A1A)
val TextSecondary = Color(0xFF656568)
val TextAccent = Color(0xFFC51F54)
val ButtonText = Color(0xFFFFFFFF)
val CardBackground = Color(0xFFFFFFFF)
val ItemBackground = Color(0xFFF4F4F4)
val ScreenBackground = Color(0xFFFFFFFF)

/**
 * The body and subtitle styles share a 14 sp size and 18 sp line height and differ only in weight.
 */
val BodyTextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 18.sp)
val HeadingTextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp)
val SubtitleTextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, lineHeight = 18.sp)
