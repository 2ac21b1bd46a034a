/*
 * Sets the hosting Activity's status and navigation bars to one app color, then calls M0 with two
 * false flags.
 */
package app.ui4

import Q1.M0
import android.app.Activity
import android.content.Context
import app.text.AppColors
import x0.Q_2

class SystemBarColorizer(val context: Context) {

    fun changeSystemBar() {
        val color = AppColors.SystemBarColor
        // Any Context that is not an Activity throws ClassCastException here.
        val window = (context as Activity).window
        window?.statusBarColor = Q_2.E(color)
        window?.navigationBarColor = Q_2.E(color)

        if (window != null) {
            val decorView = window.decorView
            M0(window, decorView).apply {
                b(false)
                a(false)
            }
        }
    }
}
