/*
 * Holds ready-made composable lambdas: three draw a drawable resource as a Material 3 icon, and
 * one emits nothing.
 */
package app.cysaria

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * Composable content lambdas that draw a drawable icon, or nothing.
 */
object ComposeIconLambda {
    val HELP_CIRCLE: @Composable () -> Unit = {
        Icon(
            painter = painterResource(2131231115),
            contentDescription = null
        )
    }
    val CALCULATOR: @Composable () -> Unit = {
        Icon(
            painter = painterResource(2131231144),
            contentDescription = null
        )
    }
    /**
     * Draws the same drawable resource as HELP_CIRCLE.
     */
    val HELP_CIRCLE_2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(2131231115),
            contentDescription = null
        )
    }
    /**
     * Emits no UI, so any slot given this lambda stays empty.
     */
    val CHEVRON: @Composable () -> Unit = {}
}
