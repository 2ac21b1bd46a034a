package profile

import androidx.compose.foundation.layout.PaddingValues as w0_2
import Q0.W_2
import androidx.navigation.NavHostController as F_2
import androidx.navigation.NavBackStackEntry as h_2
import android.content.Context
import app.account.AccountScreen
import app.account.MyCouponScreen
import app.common.AppUtils
import app.common.BarcodeWriterBase
import app.compose.ComposeScreens
import app.context.ContextLambda
import app.navigation3.AuthNavigationAction
import app.navigation3.NavRouteLambda
import app.navigation3.NavigateAction
import app.navigation3.RouteLambda
import app.navigation4.NavigationRouteHandler
import app.navigation5.NavActionLambda
import app.navigation5.ScreenBuilderLambda
import app.orders.OrderScreens
import app.payment.SavedCardsScreen
import app.ui.components.ReturnRequestScreen
import app.ui.compose5.OrderItemComposables
import app.ui.util.UiHelpers
import app.ui3.ComposeHelpers
import app.ui3.OrderDetailScreen
import app.ui3.TopBarScaffold
import app.view.ViewHelper
import amazon.billing.WishListComposables
import app.navigation6.NoOpAction
import app.navigation6.RouteBuildAction
import app.navigation6.ScreenNavigationAction
import app.navigation6.ScreenShortcutAction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer as o_2
import androidx.compose.runtime.Composer as s_2

/** Screen content for a navigation destination; [screenId] selects the screen. */
class ProfileDestinationLambda(
    private val navController: w0_2,
    private val screenState: F_2,
    private val screenId: Int
) : Function3<h_2, o_2, Int, Unit> {
    /**
     * The incoming entry and flags are never read. Each branch passes its own constant to the
     * screen instead.
     */
    /** The form NavGraphLambda's profile graph calls: ProfileDestinationLambda(padding, nav, id)(entry). */
    @Composable
    operator fun invoke(entry: h_2) = invoke(entry, currentComposer, 0)

    override fun invoke(entry: h_2, composer: o_2, flags: Int) {
        // Ids 0..20 each pick one screen. Any other value, not only 21, renders TrackOrderScreen.
        when (screenId) {
            0 -> {
                // The cast to s_2 is needed to call l(W_2.b). A composer of any other type throws
                // here, and the same applies in branches 13, 16–19 and the default.
                val composerImpl = composer as s_2
                val context = composerImpl.l(W_2.b) as Context
                // The second argument of each wrapper selects its behaviour. Within these files no
                // id repeats for a wrapper class; NavActionLambda 17 and 18 and NavRouteLambda 7
                // are used by MapScreenContent.
                val firstAction = NavActionLambda(screenState, 10)
                val secondAction = NavActionLambda(screenState, 11)
                val thirdAction = AuthNavigationAction(screenState, 6)
                val fourthAction = NavActionLambda(screenState, 12)
                app.comparisons.r(firstAction, navController, secondAction, thirdAction, fourthAction, composerImpl, 0)
            }
            1 -> {
                val firstAction = NavActionLambda(screenState, 13)
                val secondAction = NavigationRouteHandler(screenState, 23)
                val thirdAction = NavigationRouteHandler(screenState, 24)
                val fourthAction = NavActionLambda(screenState, 14)
                ComposeHelpers.savedAddressScreen(firstAction, navController, secondAction, thirdAction, fourthAction, composer, 0)
            }
            2 -> {
                val firstAction = NavActionLambda(screenState, 15)
                val secondAction = NavActionLambda(screenState, 16)
                val thirdAction = NavRouteLambda(screenState, 6)
                SavedCardsScreen(firstAction, navController, secondAction, thirdAction, composer, 0)
            }
            3 -> {
                val firstAction = NavActionLambda(screenState, 19)
                val secondAction = NavigateAction(screenState, 15)
                val thirdAction = NavActionLambda(screenState, 20)
                // Arguments are passed in a different order from construction: firstAction,
                // thirdAction, then secondAction. The NavigateAction therefore goes last.
                UiHelpers.LegalPoliciesScreen(0, navController, composer, firstAction, thirdAction, secondAction)
            }
            4 -> {
                val firstAction = NavActionLambda(screenState, 21)
                TopBarScaffold(0, navController, composer, firstAction)
            }
            5 -> {
                val firstAction = NavActionLambda(screenState, 22)
                val secondAction = NavActionLambda(screenState, 23)
                ViewHelper.ChangePasswordScreen(0, navController, composer, firstAction, secondAction)
            }
            6 -> {
                val firstAction = NavActionLambda(screenState, 24)
                val secondAction = NavActionLambda(screenState, 25)
                ComposeScreens.NotificationSettingsScreen(0, navController, composer, firstAction, secondAction)
            }
            7 -> {
                val firstAction = NavActionLambda(screenState, 26)
                val secondAction = ScreenBuilderLambda(screenState, 13)
                val thirdAction = NavigateAction(screenState, 16)
                val fourthAction = NavigateAction(screenState, 17)
                val fifthAction = NavigationRouteHandler(screenState, 25)
                val sixthAction = NavActionLambda(screenState, 27)
                val seventhAction = NavActionLambda(screenState, 28)
                // The leading null and the trailing 0 and 1 are fixed values. The seven actions
                // keep their construction order.
                AppUtils.OrderDetailScreen(null, navController, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, composer, 0, 1)
            }
            8 -> {
                val firstAction = NavActionLambda(screenState, 29)
                val secondAction = ScreenBuilderLambda(screenState, 14)
                val thirdAction = NavigateAction(screenState, 18)
                val fourthAction = ScreenNavigationAction(screenState, 0)
                ReturnRequestScreen(firstAction, secondAction, thirdAction, navController, fourthAction, composer, 0)
            }
            9 -> {
                val firstAction = ScreenNavigationAction(screenState, 3)
                val secondAction = ScreenNavigationAction(screenState, 4)
                val thirdAction = ScreenNavigationAction(screenState, 5)
                val fourthAction = NavigationRouteHandler(screenState, 26)
                ViewHelper.ReturnCompletedScreen(0, navController, composer, firstAction, secondAction, thirdAction, fourthAction)
            }
            10 -> {
                val firstAction = ScreenNavigationAction(screenState, 6)
                val secondAction = ScreenNavigationAction(screenState, 7)
                val thirdAction = NavigateAction(screenState, 20)
                val fourthAction = ScreenNavigationAction(screenState, 8)
                // fourthAction is passed ahead of thirdAction, so the NavigateAction (id 20) is
                // last.
                OrderScreens.CancelOrderRoute(0, navController, composer, firstAction, secondAction, fourthAction, thirdAction)
            }
            11 -> {
                val firstAction = ScreenNavigationAction(screenState, 9)
                val secondAction = ScreenNavigationAction(screenState, 10)
                val thirdAction = NavigateAction(screenState, 21)
                val fourthAction = ScreenNavigationAction(screenState, 11)
                // As in branch 10, the NavigateAction (id 21) is passed last, after fourthAction.
                UiHelpers.CancelCompletedScreen(0, navController, composer, firstAction, secondAction, fourthAction, thirdAction)
            }
            12 -> {
                val firstAction = ScreenNavigationAction(screenState, 12)
                val secondAction = NavigationRouteHandler(screenState, 27)
                // A shared NoOpAction instance fills the slot between the two screen actions; no
                // screenState is captured for it.
                val noOpAction = NoOpAction.NoOpActionDefault
                val thirdAction = ScreenNavigationAction(screenState, 13)
                // This call passes 3072 as its leading constant instead of 0, and secondAction
                // goes last.
                com.bumptech.glide.c_2.n(3072, navController, composer, firstAction, noOpAction, thirdAction, secondAction)
            }
            13 -> {
                val composerImpl = composer as s_2
                val context = composerImpl.l(W_2.b) as Context
                val firstAction = ScreenNavigationAction(screenState, 14)
                // Only this branch hands the looked-up Context on, to ContextLambda ids 7 and 8.
                val secondAction = ContextLambda(context, 7)
                val thirdAction = ContextLambda(context, 8)
                val fourthAction = ScreenNavigationAction(screenState, 15)
                val fifthAction = ScreenNavigationAction(screenState, 16)
                val sixthAction = ScreenNavigationAction(screenState, 17)
                AccountScreen(navController, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, composerImpl, 0)
            }
            14 -> {
                val firstAction = ScreenNavigationAction(screenState, 18)
                val secondAction = RouteLambda(screenState, 21)
                val thirdAction = ScreenNavigationAction(screenState, 19)
                WishListComposables.WishListScreen(navController, firstAction, secondAction, thirdAction, composer, 0)
            }
            15 -> {
                val firstAction = ScreenNavigationAction(screenState, 20)
                val noOpAction = NoOpAction.NoOpActionAlternate
                val secondAction = ScreenNavigationAction(screenState, 21)
                // The leading constant here is 384. NoOpActionAlternate fills the middle slot.
                BarcodeWriterBase.AddReviewScreen(384, navController, composer, firstAction, noOpAction, secondAction)
            }
            16 -> {
                val composerImpl = composer as s_2
                val context = composerImpl.l(W_2.b) as Context
                val firstAction = ScreenShortcutAction(screenState, 6)
                val secondAction = NavigateAction(screenState, 26)
                val thirdAction = ScreenShortcutAction(screenState, 7)
                // thirdAction comes before secondAction, so the NavigateAction (id 26) is last.
                OrderDetailScreen(0, navController, composerImpl, firstAction, thirdAction, secondAction)
            }
            17 -> {
                val composerImpl = composer as s_2
                val context = composerImpl.l(W_2.b) as Context
                val firstAction = ScreenShortcutAction(screenState, 8)
                OrderItemComposables.TransactionsHistoryScreen(0, navController, composerImpl, firstAction)
            }
            18 -> {
                val composerImpl = composer as s_2
                val context = composerImpl.l(W_2.b) as Context
                val firstAction = ScreenShortcutAction(screenState, 9)
                val secondAction = NavigationRouteHandler(screenState, 29)
                val thirdAction = NavigateAction(screenState, 27)
                ComposeScreens.RewardsDetailsScreen(firstAction, secondAction, thirdAction, navController, composerImpl, 0)
            }
            19 -> {
                val composerImpl = composer as s_2
                val context = composerImpl.l(W_2.b) as Context
                val firstAction = ScreenShortcutAction(screenState, 10)
                val secondAction = ScreenShortcutAction(screenState, 11)
                MyCouponScreen(0, navController, composerImpl, firstAction, secondAction)
            }
            20 -> {
                val firstAction = ScreenShortcutAction(screenState, 12)
                val secondAction = ScreenShortcutAction(screenState, 13)
                val thirdAction = NavigateAction(screenState, 28)
                ComposeHelpers.notificationsScreen(0, navController, composer, firstAction, secondAction, thirdAction)
            }
            else -> {
                val composerImpl = composer as s_2
                val context = composerImpl.l(W_2.b) as Context
                val firstAction = ScreenShortcutAction(screenState, 14)
                val secondAction = RouteBuildAction(screenState, 0)
                val thirdAction = ScreenShortcutAction(screenState, 15)
                // thirdAction comes before secondAction, so the RouteBuildAction is last.
                OrderScreens.TrackOrderScreen(0, navController, composerImpl, firstAction, thirdAction, secondAction)
            }
        }
    }
}
