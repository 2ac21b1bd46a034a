/*
 * Holds the theme as top-level values that screens import by name: colours, font families and
 * Compose text styles. Several names share one value but are separate vals, so editing one leaves
 * the others unchanged.
 */
package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// The theme's colours and text styles as the screens name them (values as in app.text.AppColors
// and AppTypography: 0xFF224290 primary, 0xFFC51F54 accent, 0xFF1A1A1A text, 0xFF656568
// secondary text, 0xFFF4F4F4 panels, 0xFFE6E6E6 borders).

val AccentColor = Color(0xFFC51F54)
/**
 * Same value as HeaderIconTint and ProgressFillColor; change all three to move the primary colour
 * everywhere.
 */
val ActionIconTintColor = Color(0xFF224290)
val AppliedActionColor = Color(0xFF2AB63B)
val BackgroundColor = Color(0xFFFFFFFF)
val BackgroundOffHomePage = Color(0xFFF4F4F4)
val BorderImpression = Color(0xFFE6E6E6)
val EmptyStateTextColor = Color(0xFF656568)
val HeaderBackground = Color(0xFFF4F4F4)
val HeaderIconTint = Color(0xFF224290)
val IconTintColor = Color(0xFF656568)
val InputBackground = Color(0xFFF6F6F6)
val InputBorder = Color(0xFFE6E6E6)
val PanelBackground = Color(0xFFF4F4F4)
val ProgressFillColor = Color(0xFF224290)
val ProgressTrackColor = Color(0xFFE6E6E6)
val SheetBackground = Color(0xFFFFFFFF)
val TextPrimary = Color(0xFF1A1A1A)
/**
 * Duplicates TextPrimary; screens may read either name, so keep the two equal.
 */
val TextPrimaryColor = Color(0xFF1A1A1A)
val TextSecondary = Color(0xFF656568)
/**
 * Duplicates TextSecondary, and matches EmptyStateTextColor and IconTintColor.
 */
val TextSecondaryColor = Color(0xFF656568)
val gray = Color(0xFF898989)
val lightGray = Color(0xFFDCDCDE)
val whiteBg = Color(0xFFFFFFFF)

/**
 * Same default family as AppFonts.fontFamily; a custom font would have to be set in both places to
 * reach every screen.
 */
val AppFontFamily: FontFamily = FontFamily.Default

/** The app's font families by weight name (the app bundles no font files, so all are the default family). */
object AppFonts {
    val fontFamily: FontFamily = FontFamily.Default
    val regular: FontFamily = FontFamily.Default
    val medium: FontFamily = FontFamily.Default
    val semiBold: FontFamily = FontFamily.Default
    val bold: FontFamily = FontFamily.Default
    val button: FontFamily = FontFamily.Default
    val counter: FontFamily = FontFamily.Default
}

/**
 * The styles set no colour, so Text falls back to the local content colour unless a screen copies
 * one in; BodyTextStyle equals baseTextStyle.
 */
val BodyTextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 18.sp)
val CaptionTextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 16.sp)
val HeadingTextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp)
val LabelTextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, lineHeight = 16.sp)
val PrimaryTextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, lineHeight = 20.sp)
/**
 * Identical to CaptionTextStyle; LabelTextStyle differs only by its medium weight.
 */
val SecondaryTextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 16.sp)
/**
 * Same size as HeadingTextStyle but semi-bold rather than bold.
 */
val TitleTextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, lineHeight = 24.sp)
val baseTextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 18.sp)
