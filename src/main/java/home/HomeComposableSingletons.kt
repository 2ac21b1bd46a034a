package home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * Contents of the home graph's destinations that capture nothing from the graph (NavGraphLambda).
 * Nothing in the app navigates to "payment_screen?..." or "notification_screen" (the notifications
 * list opens as "notification_screen_new" in the profile graph), and no screen reads their route
 * arguments; their compiled contents are empty, like NavComposableLambda's.
 */
object HomeComposableSingletons {
    /** PaymentScreen.route. */
    val paymentScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {}

    /** "notification_screen". */
    val notificationScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {}
}
