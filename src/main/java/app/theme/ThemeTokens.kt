package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// The colour tokens of the app's light colour scheme (AppTheme's colorScheme takes them in
// lightColorScheme's order; the comment names the slot each one fills).
val BackgroundPrimary = Color(0xFF224290) // primary
val IconPrimary = Color(0xFFFFFFFF) // onPrimary
val HoverOverlay = Color(0xFFE9ECF6) // primaryContainer
val ShadowSoft = Color(0xFF0D1B3E) // onPrimaryContainer
val ShadowMedium = Color(0xFFB3C3F0) // inversePrimary
val BorderSoft = Color(0xFFC51F54) // secondary
val BorderSubtle = Color(0xFFFFFFFF) // onSecondary
val ErrorTint = Color(0xFFF9E9EE) // secondaryContainer
val PrimaryLight = Color(0xFF965B6F) // onSecondaryContainer
val IconError = Color(0xFF1B6DF4) // tertiary
val StatusError = Color(0xFFFFFFFF) // onTertiary
val GradientStart = Color(0xFFE9ECF6) // tertiaryContainer
val GradientEnd = Color(0xFF224290) // onTertiaryContainer
val SnackbarBackground = Color(0xFFFFFFFF) // background
val AppColorsWhite = Color(0xFF1A1A1A) // onBackground
val TextPrimary = Color(0xFFFFFFFF) // surface
val BorderStrong = Color(0xFF1A1A1A) // onSurface
val OverlayMedium = Color(0xFFF4F4F4) // surfaceVariant
val IconDefault = Color(0xFF656568) // onSurfaceVariant
val AccentPink = Color(0xFF224290) // surfaceTint
val BackgroundMuted = Color(0xFF2F2F33) // inverseSurface
val OverlayOtp = Color(0xFFF4F4F4) // inverseOnSurface
val PrimaryContainer = Color(0xFFC51F54) // error
val OnPrimaryContainer = Color(0xFFFFFFFF) // onError
val PaymentCardBorder = Color(0xFFF9E9EE) // errorContainer
val PaymentCardListBackground = Color(0xFF410E0B) // onErrorContainer
val CheckoutSelectedBackground = Color(0xFFDCDCDE) // outline
val TextSecondary = Color(0xFFE6E6E6) // outlineVariant
val Scrim = Color(0xFF000000) // scrim

/** The theme's shapes (MaterialTheme's shapes argument). */
val AppColorsList = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(8.dp),
    large = RoundedCornerShape(12.dp),
)

/** The theme's typography (MaterialTheme's typography argument): Material's defaults. */
val SheetColors = Typography()
