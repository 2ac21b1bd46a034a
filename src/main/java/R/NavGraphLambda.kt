/*
 * Adds the app's screens to a navigation host: invoking NavGraphLambda with a NavGraphBuilder
 * attaches five nested graphs to it, one after another. Each nested graph is filled with
 * composable destinations and then built and added to the receiver. A destination's content is
 * either a lambda object made from the shared padding, the NavHostController and a small case
 * index, or a stored content lambda. Invoke relies on the constructor having stored a
 * PaddingValues, a NavHostController, the confirm callback and the enabled flag. The private enter
 * and exit helpers turn the stored transition blocks into the function types that composable()
 * accepts.
 */
package R

import androidx.compose.foundation.layout.PaddingValues
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.navigation5.ScreenBuilderLambda
import app.navigation3.AddressMapLambda
import destinations.CartComposableSingletons
import app.navigation3.CheckoutNavLambda
import app.navigation3.MapBackStackLambda
import app.navigation3.NavDestinationLambda
import app.nav.routes.HomeNavigationAction
import app.nav.routes.ScreenContentBuilder
import home.HomeComposableSingletons
import app.navigation4.LocationPickerEntry
import app.navigation4.LocationPickerScreen
import app.navigation4.NavigationBlock
import menu.MenuComposableSingletons
import app.navigation.lambdas.NavContentLambda
import app.navigation6.MapScreenContent
import app.navigation6.NavOptionsAction
import app.navigation6.NavigationActions
import profile.ProfileComposableSingletons
import profile.ProfileDestinationLambda
import app.navigation.screens.*

class NavGraphLambda : Function1<Any?, Unit> {
    // The only constructor sets this to 2, and the when in invoke has just an else branch, so
    // every value takes the same path.
    val caseIndex: Int
    // Held as Any? and cast back in invoke; the constructor's PaddingValues parameter is what
    // keeps that cast from throwing ClassCastException.
    val context: Any?
    val navController: Any?
    val onSkip: Any?
    val onConfirm: Any?
    val enabled: Boolean
    val onHide: Any?

    constructor(
        context: PaddingValues,
        navController: NavHostController,
        ignoredFlag: Boolean,
        onSkip: Function0<*>,
        onConfirm: Function0<*>,
        enabled: Boolean,
        onHide: Function1<*, *>,
        ignoredTrailingFlag: Boolean,
    ) {
        caseIndex = 2
        this.context = context
        this.navController = navController
        this.onSkip = onSkip
        this.onConfirm = onConfirm
        // Read only by the home_screen destination, which passes it on to LocationPickerScreen.
        this.enabled = enabled
        this.onHide = onHide
    }

    // The receiver must be a NavGraphBuilder; null or any other type fails the first cast. Nothing
    // is returned, and a second call on the same builder registers every nested graph again.
    override fun invoke(receiver: Any?) {
        when (caseIndex) {
            else -> {
                // Builds the home, category, cart, profile and menu navigation graphs.
                val navGraphBuilder: NavGraphBuilder = receiver as NavGraphBuilder
                // These casts hold because the constructor stored these exact types; the cast to
                // Function0<Unit> checks only that onConfirm is a Function0, not what it returns.
                val paddingValues = context as PaddingValues
                val navigationController = navController as NavHostController
                val confirmAction = onConfirm as Function0<Unit>
                // Each nested graph gets its own NavGraphBuilder that shares the parent's g. It is filled with
                // destinations, then finished with a() and appended to the parent's i only after
                // its last registration. The start route "home_screen" given here is registered
                // just below, and the two strings must stay equal.
                val navGraphBuilder2 = NavGraphBuilder(navGraphBuilder.provider, "home_screen", "HomeNavigation")
                // The start route of HomeNavigation. Only this destination and the other four
                // calls that pass transitions set them; enter and popExit come from
                // NavigationBlock, while exit and popEnter are left unset here.
                navGraphBuilder2.composable(
                    "home_screen", enterTransition = enter(NavigationBlock.COMPOSABLE_TERTIARY),
                    popExitTransition = exit(NavigationBlock.COMPOSABLE_QUATERNARY),
                ) {
                        // Unlike the other destinations, this content gets both the
                        // AnimatedContentScope receiver (this) and the back stack entry.
                        LocationPickerScreen(enabled, paddingValues, navigationController, confirmAction)(this, it)
                }
                // The trailing number chooses what the shared lambda class draws. Across this file
                // each NavDestinationLambda index from 0 to 29 is used exactly once, so a new
                // route should take a fresh number rather than reuse one.
                navGraphBuilder2.composable(ProductDetailSummaryScreen.INSTANCE.route) { NavDestinationLambda(paddingValues, navigationController, 25)(it) }
                navGraphBuilder2.composable(FlixMediaDetailsScreen.INSTANCE.route) { CheckoutNavLambda(navigationController, 25)(it) }
                navGraphBuilder2.composable("shop_by_brand_screen") { NavDestinationLambda(paddingValues, navigationController, 26)(it) }
                // The same route is also registered in CartNavigation, drawn there by
                // MapBackStackLambda; the two registrations are independent, so a change to one
                // does not reach the other.
                navGraphBuilder2.composable(DeliveryAddressMapScreen.INSTANCE.route) { LocationPickerEntry(navigationController, paddingValues)(it) }
                navGraphBuilder2.composable("delivery_address_search_screen?") { NavDestinationLambda(paddingValues, navigationController, 27)(it) }
                navGraphBuilder2.composable("country_pick_screen?") { NavDestinationLambda(paddingValues, navigationController, 28)(it) }
                // A stored content lambda is passed instead of a new one, so this screen receives
                // neither the padding nor the controller from here.
                navGraphBuilder2.composable(PaymentScreen.INSTANCE.route, content = HomeComposableSingletons.paymentScreen)
                navGraphBuilder2.composable(PickupLocationScreen.INSTANCE.route) { NavDestinationLambda(paddingValues, navigationController, 19)(it) }
                navGraphBuilder2.composable(ReviewListScreen.INSTANCE.route) { NavDestinationLambda(paddingValues, navigationController, 20)(it) }
                navGraphBuilder2.composable("notification_screen", content = HomeComposableSingletons.notificationScreen)
                navGraphBuilder2.composable(
                    "search_screen?arg_search_query", enterTransition = enter(NavigationBlock.COMPOSABLE_PRIMARY),
                    popExitTransition = exit(NavigationBlock.COMPOSABLE_SECONDARY),
                ) { ScreenContentBuilder(paddingValues, navigationController, 2)(it) }
                // The controller comes before the padding here, the reverse of most
                // NavDestinationLambda calls; the category graph passes its two arguments in the
                // same order for indices 15 and 16.
                navGraphBuilder2.composable(SearchProductListScreen.INSTANCE.route) { NavDestinationLambda(navigationController, paddingValues, 21)(it) }
                navGraphBuilder2.composable("intro_screen") { CheckoutNavLambda(navigationController, 16)(it) }
                navGraphBuilder2.composable(BrandScreen.INSTANCE.route) { NavDestinationLambda(paddingValues, navigationController, 22)(it) }
                navGraphBuilder2.composable("express_delivery_screen") { NavDestinationLambda(paddingValues, navigationController, 23)(it) }
                navGraphBuilder2.composable("new_home_screen") { NavDestinationLambda(paddingValues, navigationController, 24)(it) }
                navGraphBuilder2.composable(LoginWithMobileScreen.INSTANCE.route) { CheckoutNavLambda(navigationController, 18)(it) }
                navGraphBuilder2.composable(RegistrationScreen.INSTANCE.route) { CheckoutNavLambda(navigationController, 19)(it) }
                navGraphBuilder2.composable(PasswordScreen.INSTANCE.route) { CheckoutNavLambda(navigationController, 20)(it) }
                // OTPVerificationScreen is registered again in CartNavigation with
                // CheckoutNavLambda case 7, while this one uses case 23.
                navGraphBuilder2.composable(OTPVerificationScreen.INSTANCE.route) { CheckoutNavLambda(navigationController, 23)(it) }
                // The loyalty landing that a home banner (caldezaUser) opens; its Join is the account hub's (the join form
                // in AuthenticationActivity).
                navGraphBuilder2.composable(app.onboarding.CALDEZA_LOYALTY_ROUTE) {
                    // LocalContext.current is read during composition, so the Android Context
                    // handed to ReferenceDtoCompanion is the one hosting this destination each
                    // time it composes.
                    app.onboarding.CaldezaLoyaltyDestination(app.reference.ReferenceDtoCompanion(androidx.compose.ui.platform.LocalContext.current, 11))
                }
                // The nested graph becomes a child destination of the receiver under the route
                // "HomeNavigation", the name used to navigate to the graph as a whole.
                navGraphBuilder.addDestination(navGraphBuilder2.build())
                // The start route is the PromotionScreen route, not "category_screen"; build()
                // only records that route, so it must match a destination registered in this
                // builder, which happens last in this group.
                val navGraphBuilder3 = NavGraphBuilder(navGraphBuilder.provider, PromotionScreen.INSTANCE.route, "CategoryNavigation")
                // The category screen's enter and popExit transitions come from
                // HomeNavigationAction; its exit and popEnter are left unset.
                navGraphBuilder3.composable(
                    "category_screen", enterTransition = enter(HomeNavigationAction.composeHomeRoute),
                    popExitTransition = exit(HomeNavigationAction.composeAccountRoute),
                ) { ScreenContentBuilder(paddingValues, navigationController, 0)(it) }
                navGraphBuilder3.composable(ProductListScreen.INSTANCE.route) { NavDestinationLambda(navigationController, paddingValues, 15)(it) }
                navGraphBuilder3.composable(BrandListScreen.INSTANCE.route) { NavDestinationLambda(navigationController, paddingValues, 16)(it) }
                navGraphBuilder3.composable(ProductsFilterScreen.INSTANCE.route) { NavDestinationLambda(paddingValues, navigationController, 17)(it) }
                navGraphBuilder3.composable("product_compare_screen") { NavDestinationLambda(paddingValues, navigationController, 18)(it) }
                // Registered last yet it is the start destination, because the start is fixed by
                // the route given to this builder's constructor, not by the order of composable()
                // calls.
                navGraphBuilder3.composable(
                    PromotionScreen.INSTANCE.route,
                ) { ScreenContentBuilder(paddingValues, navigationController, 1)(it) }
                // Attaches CategoryNavigation to the receiver; navigating to that graph route
                // opens the PromotionScreen route first.
                navGraphBuilder.addDestination(navGraphBuilder3.build())
                // Cart graph: "cart_screen" is both its start route and its first destination, and
                // the two strings must stay equal.
                val navGraphBuilder4 = NavGraphBuilder(navGraphBuilder.provider, "cart_screen", "CartNavigation")
                navGraphBuilder4.composable("cart_screen") { NavDestinationLambda(paddingValues, navigationController, 7)(it) }
                // Another stored content lambda, so this checkout screen receives no padding or
                // controller from this builder.
                navGraphBuilder4.composable(CartCheckOutScreen.INSTANCE.route, content = CartComposableSingletons.cartCheckOutScreen)
                navGraphBuilder4.composable(ApplyCouponScreen.INSTANCE.route) { NavDestinationLambda(paddingValues, navigationController, 9)(it) }
                navGraphBuilder4.composable(GiftWrapScreen.INSTANCE.route) { NavDestinationLambda(paddingValues, navigationController, 10)(it) }
                navGraphBuilder4.composable("wrap_items_screen") { NavDestinationLambda(paddingValues, navigationController, 11)(it) }
                navGraphBuilder4.composable(GiftCardScreen.INSTANCE.route) { NavDestinationLambda(paddingValues, navigationController, 12)(it) }
                navGraphBuilder4.composable(PickupPersonDetailsScreen.INSTANCE.route) { NavDestinationLambda(paddingValues, navigationController, 13)(it) }
                // AddressMapLambda takes the controller first, then the padding; it is the only
                // use of that class here.
                navGraphBuilder4.composable(DeliveryAddressScreen.INSTANCE.route) { AddressMapLambda(navigationController, paddingValues)(it) }
                navGraphBuilder4.composable(DeliveryAddressMapScreen.INSTANCE.route) { MapBackStackLambda(navigationController, paddingValues)(it) }
                navGraphBuilder4.composable("delivery_or_pickup_screen") { NavDestinationLambda(paddingValues, navigationController, 14)(it) }
                navGraphBuilder4.composable(OrderSummaryScreen.INSTANCE.route) { NavDestinationLambda(paddingValues, navigationController, 0)(it) }
                navGraphBuilder4.composable("payment_method_screen") { NavDestinationLambda(paddingValues, navigationController, 1)(it) }
                navGraphBuilder4.composable(OrderSuccessScreen.INSTANCE.route) { NavDestinationLambda(paddingValues, navigationController, 2)(it) }
                navGraphBuilder4.composable(PaymentWebViewScreen.INSTANCE.route) { NavDestinationLambda(paddingValues, navigationController, 3)(it) }
                // CheckoutNavLambda takes only the controller, so this screen gets no padding from
                // here.
                navGraphBuilder4.composable(GeneralContentScreen2.INSTANCE.route) { CheckoutNavLambda(navigationController, 2)(it) }
                navGraphBuilder4.composable(GuestLoginScreen.INSTANCE.route) { NavDestinationLambda(paddingValues, navigationController, 4)(it) }
                navGraphBuilder4.composable(GuestUserScreen.INSTANCE.route) { CheckoutNavLambda(navigationController, 4)(it) }
                navGraphBuilder4.composable(OTPVerificationScreen.INSTANCE.route) { CheckoutNavLambda(navigationController, 7)(it) }
                navGraphBuilder4.composable(CheckoutScreen.INSTANCE.route) { NavDestinationLambda(paddingValues, navigationController, 5)(it) }
                navGraphBuilder4.composable(DeliveryMethodScreen.INSTANCE.route) { NavDestinationLambda(paddingValues, navigationController, 6)(it) }
                navGraphBuilder4.composable(AddBillingAddressScreen.INSTANCE.route) { NavDestinationLambda(paddingValues, navigationController, 8)(it) }
                navGraphBuilder.addDestination(navGraphBuilder4.build())
                // Profile graph: its start route "profile_screen" is registered immediately below
                // with its own transitions.
                val navGraphBuilder5 = NavGraphBuilder(navGraphBuilder.provider, "profile_screen", "ProfileNavigation")
                // Enter comes from NavigationActions and popExit from NavOptionsAction; exit and
                // popEnter are left unset.
                navGraphBuilder5.composable(
                    "profile_screen", enterTransition = enter(NavigationActions.composableRoute),
                    popExitTransition = exit(NavOptionsAction.ComposableTransition),
                ) { ScreenContentBuilder(paddingValues, navigationController, 3)(it) }
                // ProfileDestinationLambda indices 0 to 21 are each used once within this group;
                // any new profile screen needs a number not yet taken.
                navGraphBuilder5.composable("order_screen") { ProfileDestinationLambda(paddingValues, navigationController, 16)(it) }
                navGraphBuilder5.composable(TransactionsHistoryScreen.INSTANCE.route) { ProfileDestinationLambda(paddingValues, navigationController, 17)(it) }
                navGraphBuilder5.composable("caldeza_details_screen") { ProfileDestinationLambda(paddingValues, navigationController, 18)(it) }
                navGraphBuilder5.composable("my_coupons_screen") { ProfileDestinationLambda(paddingValues, navigationController, 19)(it) }
                navGraphBuilder5.composable("notification_screen_new") { ProfileDestinationLambda(paddingValues, navigationController, 20)(it) }
                navGraphBuilder5.composable("track_order") { ProfileDestinationLambda(paddingValues, navigationController, 21)(it) }
                // The one profile route drawn by NavDestinationLambda, using index 29, the highest
                // of that class's indices.
                navGraphBuilder5.composable(GuestTrackOrderIdScreen.INSTANCE.route) { NavDestinationLambda(paddingValues, navigationController, 29)(it) }
                navGraphBuilder5.composable("edit_profile_screen") { ProfileDestinationLambda(paddingValues, navigationController, 0)(it) }
                navGraphBuilder5.composable("saved_address_screen") { ProfileDestinationLambda(paddingValues, navigationController, 1)(it) }
                navGraphBuilder5.composable("saved_cards_screen") { ProfileDestinationLambda(paddingValues, navigationController, 2)(it) }
                // MapScreenContent takes the controller then the padding, and is used only for
                // this route.
                navGraphBuilder5.composable(DeleteAddressScreen.INSTANCE.route) { MapScreenContent(navigationController, paddingValues)(it) }
                navGraphBuilder5.composable("legal_policies_screen") { ProfileDestinationLambda(paddingValues, navigationController, 3)(it) }
                navGraphBuilder5.composable("our_showroom_screen") { ProfileDestinationLambda(paddingValues, navigationController, 4)(it) }
                navGraphBuilder5.composable("change_password_screen") { ProfileDestinationLambda(paddingValues, navigationController, 5)(it) }
                navGraphBuilder5.composable("notification_settings_screen") { ProfileDestinationLambda(paddingValues, navigationController, 6)(it) }
                navGraphBuilder5.composable(OrderDetailScreen.INSTANCE.route) { ProfileDestinationLambda(paddingValues, navigationController, 7)(it) }
                navGraphBuilder5.composable(ReturnRequestScreen.INSTANCE.route) { ProfileDestinationLambda(paddingValues, navigationController, 8)(it) }
                // ScreenBuilderLambda receives only the controller and case 16, so no padding
                // reaches this screen.
                navGraphBuilder5.composable(ReturnListItemScreen.INSTANCE.route) { ScreenBuilderLambda(navigationController, 16)(it) }
                navGraphBuilder5.composable(ReturnCompletedScreen.INSTANCE.route) { ProfileDestinationLambda(paddingValues, navigationController, 9)(it) }
                navGraphBuilder5.composable(CancelOrderScreen.INSTANCE.route) { ProfileDestinationLambda(paddingValues, navigationController, 10)(it) }
                navGraphBuilder5.composable("cancel_completed_screen") { ProfileDestinationLambda(paddingValues, navigationController, 11)(it) }
                // The settings screen uses a stored content lambda from
                // ProfileComposableSingletons rather than a case index.
                navGraphBuilder5.composable("settings_screen", content = ProfileComposableSingletons.settingsScreen)
                navGraphBuilder5.composable("review_screen") { ProfileDestinationLambda(paddingValues, navigationController, 12)(it) }
                navGraphBuilder5.composable(LegalPolicyDetailsScreen.INSTANCE.route) { ProfileDestinationLambda(paddingValues, navigationController, 13)(it) }
                navGraphBuilder5.composable("wish_list") { ProfileDestinationLambda(paddingValues, navigationController, 14)(it) }
                navGraphBuilder5.composable(AddReviewScreen.INSTANCE.route) { ProfileDestinationLambda(paddingValues, navigationController, 15)(it) }
                navGraphBuilder.addDestination(navGraphBuilder5.build())
                // Menu graph: its start route is the MenuScreen route, registered immediately
                // below together with the menu content lambda.
                val navGraphBuilder6 = NavGraphBuilder(navGraphBuilder.provider, MenuScreen.INSTANCE.route, "MenuNavigation")
                navGraphBuilder6.composable(
                    MenuScreen.INSTANCE.route, enterTransition = enter(NavContentLambda.MENU_PRIMARY),
                    popExitTransition = exit(NavContentLambda.MENU_SECONDARY),
                    content = MenuComposableSingletons.menuScreen,
                )
                // Unlike the other animated destinations, this one sets enter, exit and popEnter
                // and leaves popExit unset; all three blocks come from NavContentLambda.
                navGraphBuilder6.composable(
                    "maintenance_mode_screen", enterTransition = enter(NavContentLambda.MAINTENANCE_PRIMARY),
                    exitTransition = exit(NavContentLambda.MAINTENANCE_SECONDARY),
                    popEnterTransition = enter(NavContentLambda.MAINTENANCE_TERTIARY),
                    content = MenuComposableSingletons.maintenanceScreen,
                )
                // The last addition; after this the receiver holds all five nested graphs, in the
                // order home, category, cart, profile, menu.
                navGraphBuilder.addDestination(navGraphBuilder6.build())
            }
        }
    }
}

// The transition blocks (NavigationBlock, HomeNavigationAction, NavContentLambda ...) are merged
// (Any?) -> Any? lambdas whose transition cases return an EnterTransition or ExitTransition.
@Suppress("UNCHECKED_CAST")
private fun enter(block: Any): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition? =
    block as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?

@Suppress("UNCHECKED_CAST")
private fun exit(block: Any): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition? =
    block as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?
