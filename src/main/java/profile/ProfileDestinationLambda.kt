/*
 * Draws one of twenty-two screens for a navigation destination, chosen by an integer id fixed at
 * construction. invoke switches on that id and builds the screen's actions, each from the shared
 * NavHostController (or, in one branch, partly from the current Context) paired with a number. It
 * then passes those actions and the parent padding into the screen composable. The numbers and the
 * order of each screen's parameters must stay in step with each other. Ids 0 to 20 each map to one
 * screen, and every other id falls to TrackOrderScreen.
 */
package profile

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import android.content.Context
import app.context.ContextLambda
import app.download.ui.OrderDetailScreen
import app.profile.form.EditProfileScreen
import app.navigation3.AuthNavigationAction
import app.navigation3.NavRouteLambda
import app.navigation3.NavigateAction
import app.navigation3.RouteLambda
import app.navigation4.NavigationRouteHandler
import app.navigation5.NavActionLambda
import app.navigation5.ScreenBuilderLambda
import app.navigation6.NoOpAction
import app.navigation6.RouteBuildAction
import app.navigation6.ScreenNavigationAction
import app.navigation6.ScreenShortcutAction
import ui.ReturnCompletedScreen
import androidx.compose.runtime.Composable
import amazon.billing.WishListScreen

/** Screen content for a navigation destination; [screenId] selects the screen. */
class ProfileDestinationLambda(
    private val navController: PaddingValues,
    private val screenState: NavHostController,
    private val screenId: Int
) {
    /** The form NavGraphLambda's profile graph calls: ProfileDestinationLambda(padding, nav, id)(entry); the entry is not read. */
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // navController holds the PaddingValues passed on as parent padding, and screenState is
        // the NavHostController every action wraps. Nothing here is remembered, so each
        // recomposition builds fresh action objects.
        when (screenId) {
            0 -> {
                val context = LocalContext.current
                // NavActionLambda numbers in branches 0 to 8 run from 10 to 29 but skip 17 and 18,
                // which MapScreenContent builds for DeleteAddressScreen.
                val firstAction = NavActionLambda(screenState, 10)
                val secondAction = NavActionLambda(screenState, 11)
                val thirdAction = AuthNavigationAction(screenState, 6)
                val fourthAction = NavActionLambda(screenState, 12)
                EditProfileScreen(firstAction, navController, secondAction, thirdAction, fourthAction)
            }
            1 -> {
                val firstAction = NavActionLambda(screenState, 13)
                // NavigationRouteHandler 23 and 24 sit between the two NavActionLambda values.
                // Swapping them swaps the screen's two middle callbacks.
                val secondAction = NavigationRouteHandler(screenState, 23)
                val thirdAction = NavigationRouteHandler(screenState, 24)
                val fourthAction = NavActionLambda(screenState, 14)
                SavedAddressScreen(firstAction, navController, secondAction, thirdAction, fourthAction)
            }
            2 -> {
                val firstAction = NavActionLambda(screenState, 15)
                val secondAction = NavActionLambda(screenState, 16)
                val thirdAction = NavRouteLambda(screenState, 6)
                SavedCardsScreen(firstAction, navController, secondAction, thirdAction)
            }
            3 -> {
                val firstAction = NavActionLambda(screenState, 19)
                val secondAction = NavigateAction(screenState, 15)
                val thirdAction = NavActionLambda(screenState, 20)
                // Passed out of construction order: the padding first, then NavActionLambda 19 and
                // 20, with NavigateAction 15 last.
                LegalPoliciesScreen(navController, firstAction, thirdAction, secondAction)
            }
            4 -> {
                val firstAction = NavActionLambda(screenState, 21)
                OurShowroomScreen(navController, firstAction)
            }
            5 -> {
                val firstAction = NavActionLambda(screenState, 22)
                val secondAction = NavActionLambda(screenState, 23)
                // Both actions follow the padding, in construction order, as in branches 4 and 6.
                ChangePasswordScreen(navController, firstAction, secondAction)
            }
            6 -> {
                val firstAction = NavActionLambda(screenState, 24)
                val secondAction = NavActionLambda(screenState, 25)
                NotificationSettingsScreen(navController, firstAction, secondAction)
            }
            7 -> {
                val firstAction = NavActionLambda(screenState, 26)
                val secondAction = ScreenBuilderLambda(screenState, 13)
                val thirdAction = NavigateAction(screenState, 16)
                val fourthAction = NavigateAction(screenState, 17)
                val fifthAction = NavigationRouteHandler(screenState, 25)
                val sixthAction = NavActionLambda(screenState, 27)
                val seventhAction = NavActionLambda(screenState, 28)
                // The seven actions keep their construction order.
                OrderDetailScreen(navController, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction)
            }
            8 -> {
                val firstAction = NavActionLambda(screenState, 29)
                val secondAction = ScreenBuilderLambda(screenState, 14)
                val thirdAction = NavigateAction(screenState, 18)
                // The lambdas below adapt the screen's callback shapes to the actions. A null
                // product list from parsing reaches ScreenBuilderLambda 14 as an empty list.
                val fourthAction = ScreenNavigationAction(screenState, 0)
                // The first commit's ReturnRequestScreen: its confirmation hands the return's number, the order's
                // number and the products' JSON, which ScreenBuilderLambda 14 takes as id, products and order.
                app.ui.components.ReturnRequestScreen(
                    { firstAction() },
                    { number, order, products -> secondAction(number.toInt(), serialization.parseOrderedProducts(products).orEmpty(), order) },
                    { title, page -> thirdAction(title, page) },
                    navController,
                    fourthAction,
                )
            }
            9 -> {
                // ScreenNavigationAction numbers climb from 0 to 21 across branches 8 to 15, with
                // 1 and 2 not used here.
                val firstAction = ScreenNavigationAction(screenState, 3)
                val secondAction = ScreenNavigationAction(screenState, 4)
                val thirdAction = ScreenNavigationAction(screenState, 5)
                val fourthAction = NavigationRouteHandler(screenState, 26)
                ReturnCompletedScreen(navController, firstAction, secondAction, thirdAction, fourthAction)
            }
            10 -> {
                // NavigateAction 20 is built third but passed last, after ScreenNavigationAction
                // 8. Branch 11 repeats this with 21 and 11.
                val firstAction = ScreenNavigationAction(screenState, 6)
                val secondAction = ScreenNavigationAction(screenState, 7)
                val thirdAction = NavigateAction(screenState, 20)
                val fourthAction = ScreenNavigationAction(screenState, 8)
                CancelOrderScreen(navController, firstAction, secondAction, fourthAction, thirdAction)
            }
            11 -> {
                val firstAction = ScreenNavigationAction(screenState, 9)
                val secondAction = ScreenNavigationAction(screenState, 10)
                val thirdAction = NavigateAction(screenState, 21)
                val fourthAction = ScreenNavigationAction(screenState, 11)
                CancelCompletedScreen(navController, firstAction, secondAction, fourthAction, thirdAction)
            }
            12 -> {
                val firstAction = ScreenNavigationAction(screenState, 12)
                val secondAction = NavigationRouteHandler(screenState, 27)
                // NoOpAction.NoOp fills the slot between the two ScreenNavigationAction values.
                val noOpAction = NoOpAction.NoOp
                val thirdAction = ScreenNavigationAction(screenState, 13)
                // secondAction goes last.
                com.bumptech.glide.c_2.n(navController, firstAction, noOpAction, thirdAction, secondAction)
            }
            13 -> {
                // Only ContextLambda 7 and 8 take the Context read from this composition. The
                // other four actions wrap the controller.
                val context = LocalContext.current
                val firstAction = ScreenNavigationAction(screenState, 14)
                val secondAction = ContextLambda(context, 7)
                val thirdAction = ContextLambda(context, 8)
                val fourthAction = ScreenNavigationAction(screenState, 15)
                val fifthAction = ScreenNavigationAction(screenState, 16)
                val sixthAction = ScreenNavigationAction(screenState, 17)
                LegalPolicyDetailsScreen(navController, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction)
            }
            14 -> {
                // With a null product every string argument becomes empty, while the SKU still
                // goes through. urlKey fills both the first and last arguments, and the adapter
                // ignores its last three parameters.
                val firstAction = ScreenNavigationAction(screenState, 18)
                val secondAction = RouteLambda(screenState, 21)
                val thirdAction = ScreenNavigationAction(screenState, 19)
                // The first commit's screen hands on the product's SKU and the product (a BrandListModel); the route takes its url key, id, name and image.
                WishListScreen(navController, firstAction, { sku, product, _, _, _ ->
                    secondAction(product?.urlKey.orEmpty(), sku, product?.name.orEmpty(), product?.image.orEmpty(), product?.urlKey.orEmpty())
                }, thirdAction)
            }
            15 -> {
                val firstAction = ScreenNavigationAction(screenState, 20)
                val noOpAction = NoOpAction.NoOpAlt
                val secondAction = ScreenNavigationAction(screenState, 21)
                // NoOpAlt fills the middle slot.
                AddReviewScreen(navController, firstAction, noOpAction, secondAction)
            }
            16 -> {
                val context = LocalContext.current
                // ScreenShortcutAction 6 and 7 are passed second and third, with NavigateAction 26
                // last, unlike their construction order.
                val firstAction = ScreenShortcutAction(screenState, 6)
                val secondAction = NavigateAction(screenState, 26)
                val thirdAction = ScreenShortcutAction(screenState, 7)
                OrdersScreen(navController, firstAction, thirdAction, secondAction)
            }
            17 -> {
                val context = LocalContext.current
                val firstAction = ScreenShortcutAction(screenState, 8)
                // The only call here that passes its arguments by name: navigateUp gets
                // ScreenShortcutAction 8, and parentPaddingValues gets the padding.
                app.ui.compose5.TransactionsHistoryScreen(navigateUp = firstAction, parentPaddingValues = navController)
            }
            18 -> {
                val context = LocalContext.current
                val firstAction = ScreenShortcutAction(screenState, 9)
                val secondAction = NavigationRouteHandler(screenState, 29)
                val thirdAction = NavigateAction(screenState, 27)
                // Unlike most branches, the padding goes last, after the three actions.
                RewardsDetailsScreen(firstAction, secondAction, thirdAction, navController)
            }
            19 -> {
                val context = LocalContext.current
                val firstAction = ScreenShortcutAction(screenState, 10)
                val secondAction = ScreenShortcutAction(screenState, 11)
                MyCouponScreen(navController, firstAction, secondAction)
            }
            20 -> {
                val firstAction = ScreenShortcutAction(screenState, 12)
                val secondAction = ScreenShortcutAction(screenState, 13)
                // NavigateAction 28 is the highest NavigateAction number built in this class and
                // is passed last, after ScreenShortcutAction 12 and 13.
                val thirdAction = NavigateAction(screenState, 28)
                NotificationsScreen(navController, firstAction, secondAction, thirdAction)
            }
            else -> {
                val context = LocalContext.current
                // Catches every id not listed, for example 21 or -1. RouteBuildAction 0 is built
                // second but passed last, after ScreenShortcutAction 14 and 15.
                val firstAction = ScreenShortcutAction(screenState, 14)
                val secondAction = RouteBuildAction(screenState, 0)
                val thirdAction = ScreenShortcutAction(screenState, 15)
                TrackOrderScreen(navController, firstAction, thirdAction, secondAction)
            }
        }
    }
}
