/*
 * Composable content for a navigation destination, chosen by screenId: 0 draws the category
 * screen, 1 the promotion route, 2 the search route, and any other value the custom total price
 * content. Every callback slot is filled with a small lambda object built from the
 * NavHostController held in viewModel plus an integer code. That code alone selects what the
 * callback does when the screen fires it. The PaddingValues held in navHost is passed unchanged to
 * whichever screen is shown.
 */
package app.nav.routes

import androidx.compose.foundation.layout.PaddingValues
import androidx.navigation.NavHostController
import android.content.Context
import app.navigation.actions.NavigationActionHandler
import app.navigation3.NavCallbackLambda
import app.navigation3.NavigateAction
import app.navigation3.RouteLambda
import app.navigation4.NavigationRouteHandler
import app.navigation6.RouteBuildAction
import app.navigation6.ScreenNavigationAction
import app.navigation6.ScreenShortcutAction
import app.reference.ReferenceDtoCompanion
import app.routing.DeliveryMethodMapper
import app.ui.util.CustomTotalPriceAdapter
import app.ui2.AppHelpers
import app.ui3.ScreenUtils
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry

class ScreenContentBuilder(
    private val navHost: PaddingValues,
    private val viewModel: NavHostController,
    private val screenId: Int
) {

    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        when (screenId) {
            0 -> {
                // NoOpAction leaves category navigation inert here, while product long-click and
                // brand detail go through NavCallbackLambda codes 22 and 23.
                AppHelpers.CategoryScreen(
                    modifier = null,
                    navHost = navHost,
                    onNavigateToCategory = NoOpAction,
                    onProductLongClicked = NavCallbackLambda(viewModel, 22),
                    onLoadCategoryTree = NavigationActionHandler(viewModel, 15),
                    onNavigateToBrandDetail = NavCallbackLambda(viewModel, 23),
                    onLoadBrandTree = NavigationActionHandler(viewModel, 16)
                )
            }
            1 -> {
                // Command 4 pops back, 5 opens the cart tagged HOME, and 6 opens home_screen after
                // popping up to HomeNavigation non-inclusively.
                PromotionRoute(
                    navHost = navHost,
                    onNavigateBack = NavigationCommand(viewModel, 4),
                    onHistoryPress = RouteLambda(viewModel, 10),
                    onLoadArticles = NavigationActionHandler(viewModel, 24),
                    onArticleClicked = NavigateAction(viewModel, 4),
                    onLoadBrands = NavigationActionHandler(viewModel, 25),
                    onShoppingCartClicked = NavigationCommand(viewModel, 5),
                    onHomeClicked = NavigationCommand(viewModel, 6),
                    onLoadProductPricing = NavigationActionHandler(viewModel, 26),
                    onLoadWishlistThumbnails = NavigationActionHandler(viewModel, 27),
                    onProductAdded3 = NavigateAction(viewModel, 3),
                    onSearchClicked = NavigationActionHandler(viewModel, 19)
                )
            }
            2 -> {
                // Command 12 pops the back stack, and 13 opens shop_by_brand_screen with no
                // navigation options.
                SearchRoute(
                    navHost = navHost,
                    onNavigateBack = NavigationCommand(viewModel, 12),
                    onLoadDeliveryOptions = NavigationActionHandler(viewModel, 28),
                    onLoadStores = RouteBuildAction(viewModel, 1),
                    onNavigateToBrandList = NavigationCommand(viewModel, 13),
                    onNavigateToPromo = RouteLambda(viewModel, 11)
                )
            }
            else -> {
                // Read inside composition, and only in this branch, because the
                // ReferenceDtoCompanion callbacks take a Context rather than the controller.
                val context = LocalContext.current
                // Arguments are positional, so their order must match the function's parameter
                // list. Swapping two callbacks of the same type would still compile and quietly
                // rewire the buttons.
                CustomTotalPriceAdapter.CustomTotalPriceContent(
                    navHost,
                    ScreenNavigationAction(viewModel, 26),
                    ReferenceDtoCompanion(context, 11),
                    ScreenShortcutAction(viewModel, 0),
                    ScreenShortcutAction(viewModel, 1),
                    ScreenShortcutAction(viewModel, 2),
                    ScreenShortcutAction(viewModel, 3),
                    ScreenShortcutAction(viewModel, 4),
                    ScreenShortcutAction(viewModel, 5),
                    ReferenceDtoCompanion(context, 12),
                    ReferenceDtoCompanion(context, 9),
                    ScreenNavigationAction(viewModel, 22),
                    ScreenNavigationAction(viewModel, 23),
                    NavigateAction(viewModel, 22),
                    NavigateAction(viewModel, 23),
                    NavigateAction(viewModel, 24),
                    ScreenNavigationAction(viewModel, 24),
                    ReferenceDtoCompanion(context, 10),
                    ScreenNavigationAction(viewModel, 25),
                    NavigationRouteHandler(viewModel, 28),
                    ScreenNavigationAction(viewModel, 27),
                    NavigateAction(viewModel, 25),
                    ScreenNavigationAction(viewModel, 28),
                    ScreenNavigationAction(viewModel, 29)
                )
            }
        }
    }
}
