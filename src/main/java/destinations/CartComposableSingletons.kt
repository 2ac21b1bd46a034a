package destinations

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * Contents of the cart graph's destinations that capture nothing from the graph (NavGraphLambda).
 * Nothing in the app navigates to CartCheckOutScreen.route and no screen reads its arguments
 * (arg_checkout_data, arg_applied_coupon_item); its compiled content is empty, like
 * NavComposableLambda's.
 */
object CartComposableSingletons {
    /** CartCheckOutScreen.route. */
    val cartCheckOutScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {}
}
