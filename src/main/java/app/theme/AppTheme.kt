package app.theme

import Q1.M0
import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import app.ui.content.s0_2
import app.ui.content.w3_2
import x0.Q_2
import x0.x_2

val colorScheme = s0_2.e(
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
    containerColor: Long = x_2.e,
    tonal: Boolean = true,
    content: @Composable () -> Unit
) {
    // Only the navigation bar takes the container color; the status bar keeps its default.
    ApplySystemBars(
        navigationBarColor = containerColor
    )

    val mergedColorScheme = colorScheme
    val layoutColors = AppColorsList
    val customControlColors = SheetColors
    w3_2.k(
        mergedColorScheme,
        layoutColors,
        customControlColors,
        content
    )
}

@Composable
fun ApplySystemBars(
    statusBarColor: Int = Q_2.E(x_2.e),
    navigationBarColor: Long = x_2.e,
    darkIcons: Boolean = false
) {
    val view = LocalView.current
    // Edit-mode previews have no Activity window, so bar colors are only applied at runtime.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful composition, so the bars are re-applied when the
        // arguments change.
        SideEffect {
            // The view's context must be an Activity itself; any other context type throws here.
            val window = (view.context as Activity).window
            window.statusBarColor = statusBarColor
            window.navigationBarColor = Q_2.E(navigationBarColor)
            // Bar appearance is set to the inverse of darkIcons
            M0(window, view).b(!darkIcons)
            M0(window, view).a(!darkIcons)
        }
    }
}
