/*
 * Turns a DeepLinkNavigation into a move on navController and ignores every other MainEvent. Each
 * DeeplinkNavigationType gives either a fixed route string or one built by a screen's buildQuery
 * from RouteArgs arguments, and navigate then follows. The two loyalty cases outside this graph
 * leave through ReferenceDtoCompanion and return before navigate.
 */
package mainview.ui

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.navigation.DeeplinkNavigationType
import app.navigation.screens.BrandScreen
import app.navigation.screens.OrderDetailScreen
import app.navigation.screens.ProductDetailScreen
import app.navigation.screens.ProductListScreen
import app.reference.ReferenceDtoCompanion
import mainview.state.DeepLinkNavigation
import mainview.state.MainEvent
import mainview.state.MainUiState
import navargs.RouteArgs

/**
 * Handler of MainViewModel's events in the shell (kind 17): a DeepLinkNavigation opens the screen
 * its UrlResolverModel names (deep links, resolved urls, push notifications).
 */
class CitySelectedEvent(
    private val kind: Int,
    private val navController: NavHostController,
    private val uiStateHolder: State<MainUiState>,
) : (MainEvent) -> Unit {
    override fun invoke(event: MainEvent) {
        if (event !is DeepLinkNavigation) return
        val model = event.urlResolverModel
        // A null id becomes an empty string, so the id-based routes are built from an empty id
        // rather than from null.
        val id = model.id.orEmpty()
        val route = when (model.type) {
            DeeplinkNavigationType.HOME -> "HomeNavigation"
            DeeplinkNavigationType.CART -> "CartNavigation"
            DeeplinkNavigationType.EXPRESS_DELIVERY -> "express_delivery_screen"
            // A product route carries two arguments: the relative url (empty when null) and the
            // id.
            DeeplinkNavigationType.PRODUCT ->
                ProductDetailScreen.INSTANCE.buildQuery(RouteArgs.argument(model.relativeUrl.orEmpty(), "arg_product_url"), RouteArgs.argument(id, "arg_product_id"))
            DeeplinkNavigationType.PRODUCT_LIST ->
                ProductListScreen.INSTANCE.buildQuery(RouteArgs.argument(id, "arg_category_item"))
            DeeplinkNavigationType.BRAND ->
                BrandScreen.INSTANCE.buildQuery(RouteArgs.argument(id, "arg_brand_identifier"))
            DeeplinkNavigationType.ORDER_LIST -> "order_screen"
            DeeplinkNavigationType.ORDER -> OrderDetailScreen.INSTANCE.buildQuery(RouteArgs.argument(id, "arg_order_id"))
            DeeplinkNavigationType.TRACK_GUEST_ORDER -> "track_order"
            DeeplinkNavigationType.CALDEZA_MEMEBER -> "caldeza_details_screen"
            // The loyalty join and the sign-in are AuthenticationActivity's screens, opened as the account hub opens them.
            DeeplinkNavigationType.CALDEZA_NOT_MEMEBER -> return ReferenceDtoCompanion(navController.context, 11)()
            DeeplinkNavigationType.CALDEZA_GUEST -> return ReferenceDtoCompanion(navController.context, 9)()
        }
        // Only the branches that produce a route reach this line; the two loyalty branches have
        // already returned.
        navController.navigate(route)
    }
}
