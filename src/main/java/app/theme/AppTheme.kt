/*
 * Builds the app's Material 3 theme and colours the window's system bars. ThemedContent calls
 * ApplySystemBars with its container colour for the navigation bar. It then wraps content in
 * MaterialTheme with the shared light colour scheme.
 */
package app.theme

import androidx.core.view.WindowInsetsControllerCompat
import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Colours are passed by position, so each one fills the lightColorScheme slot at its place in the
 * list; reordering them swaps colour roles.
 */
val colorScheme = lightColorScheme(
    BackgroundPrimary,
    IconPrimary,
    HoverOverlay,
    ShadowSoft,
    ShadowMedium,
    BorderSoft,
    BorderSubtle,
    ErrorTint,
    PrimaryLight,
    IconError,
    StatusError,
    GradientStart,
    GradientEnd,
    SnackbarBackground,
    AppColorsWhite,
    TextPrimary,
    BorderStrong,
    OverlayMedium,
    IconDefault,
    AccentPink,
    BackgroundMuted,
    OverlayOtp,
    PrimaryContainer,
    OnPrimaryContainer,
    PaymentCardBorder,
    PaymentCardListBackground,
    CheckoutSelectedBackground,
    TextSecondary,
    Scrim
)

@Composable
fun ThemedContent(
    darkTheme: Boolean = false,
    containerColor: Color = Color.White,
    tonal: Boolean = true,
    content: @Composable () -> Unit
) {
    ApplySystemBars(
        navigationBarColor = containerColor
    )

    val mergedColorScheme = colorScheme
    val layoutColors = AppColorsList
    val customControlColors = SheetColors
    MaterialTheme(
        mergedColorScheme,
        layoutColors,
        customControlColors,
        content
    )
}

@Composable
fun ApplySystemBars(
    statusBarColor: Int = Color.White.toArgb(),
    navigationBarColor: Color = Color.White,
    darkIcons: Boolean = false
) {
    val view = LocalView.current
    if (!view.isInEditMode) {
        // Runs after each successful composition, so the window always gets the latest arguments;
        // outside edit mode the cast requires the view's context to be an Activity.
        SideEffect {
            val window = (view.context as Activity).window
            window.statusBarColor = statusBarColor
            window.navigationBarColor = navigationBarColor.toArgb()
            // Bar appearance is set to the inverse of darkIcons
            WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = !darkIcons
            // Example: the default darkIcons = false sets a light appearance on both bars, so the
            // system draws dark icons over the default white bars.
            WindowInsetsControllerCompat(window, view).isAppearanceLightNavigationBars = !darkIcons
        }
    }
}
