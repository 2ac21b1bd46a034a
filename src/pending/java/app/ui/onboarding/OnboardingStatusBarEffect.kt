/*
 * Sets the status bar colour from BrushColor.statusBar and calls setLightStatusBars with false,
 * then wraps the decor view in AuthDelegate, picks an insets controller by API level and calls
 * onIndexChanged(1) on it.
 */
package app.ui.onboarding

import android.app.Activity
import android.content.Context
import android.os.Build
import app.auth.AuthDelegate
import app.compose.ComposeScreens
import color.BrushColor
import color.ColorUtils
import insets.Api26InsetsController
import insets.Api30InsetsController
import insets.LegacyInsetsController

class OnboardingStatusBarEffect(private val context: Context) {
    fun applyStatusBar() {
        // The context must be an Activity; any other Context throws ClassCastException here.
        val activity = context as Activity
        val window = activity.window
        val color = BrushColor.statusBar
        window.statusBarColor = ColorUtils.toArgb(color)
        ComposeScreens.setLightStatusBars(window, false)
        val view = window.decorView
        val controlInputView = AuthDelegate(view)
        val apiLevel = Build.VERSION.SDK_INT
        // API 30 and up uses window.insetsController, 26 to 29 uses Api26InsetsController, and
        // below 26 uses LegacyInsetsController.
        val insetsController = if (apiLevel >= 30) {
            Api30InsetsController(window.insetsController, controlInputView).apply {
                this.window = window
            }
        } else {
            if (apiLevel >= 26) Api26InsetsController(window, controlInputView) else LegacyInsetsController(
                window,
                controlInputView
            )
        }
        insetsController.onIndexChanged(1)
    }
}
