/*
 * Selects one screen composable by kind and calls it with the Composer cast from second, plus
 * navigation wrappers that all capture the same NavHostController. Each wrapper type is built with
 * an integer index, and within one type no index repeats across the kinds. Kinds 0, 1 and 3 read
 * LocalContext through the composer first, but only kind 3 keeps the value, for ContextAction. A
 * kind with no branch matches nothing and returns without composing.
 */
package app.navigation5

import androidx.compose.foundation.layout.a_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.checkout.CheckoutScreens
import app.compose.ComposeScreens
import app.context.ContextAction
import app.navigation.args.formatIntParam
import app.navigation.args.formatNullableParam
import app.navigation.args.formatOptionalParam
import app.navigation.screens.PasswordScreen
import app.navigation.screens.PickupPersonDetailsScreen
import app.navigation.screens.ReturnCompletedScreen
import app.navigation.screens.ReturnListItemScreen
import app.navigation.screens.ReturnRequestScreen
import app.navigation.support.SupportScreens
import app.navigation3.AuthNavigationAction
import app.navigation3.CheckoutNavLambda
import app.navigation3.NavigateAction
import app.navigation3.RouteLambda
import app.navigation4.NavCallbackLambda
import app.navigation4.NavigationActionLambda
import app.navigation6.NavControllerAction
import app.navigation6.NavigationActions
import app.shared.SharedUi
import app.ui.compose5.OrderItemComposables
import app.ui.helpers.ComposeUiHelpers
import app.ui3.ScreenUtils
import com.bumptech.glide.d_2
import kotlin.comparisons.ComparisonsKt

@OptIn(InternalComposeApi::class)
// ScreenBuilderLambda's screen kinds 0-3 and 9-12, unchanged from the first commit: nothing builds these kinds and
// the screens they call exist nowhere in the tree; the class in src/main/java renders the other kinds.
private fun screenBuilderKinds(kind: Int, second: Any?, navigator: NavHostController) {
        // Every listed branch casts second to Composer, so a second of any other type throws
        // ClassCastException before any screen is called.
        when (kind) {
            0 -> {
                val composer = second as Composer
                // The value read here is discarded. The read still happens inside composition,
                // before ItemScreen is called.
                composer.consume(LocalContext)
                OrderItemComposables.ItemScreen(
                    48, a_2.b(0.0f, 0.0f, 3), composer, NavCallbackLambda(navigator, 10)
                )
            }

            1 -> {
                val composer = second as Composer
                composer.consume(LocalContext)
                val modifier = a_2.b(0.0f, 0.0f, 3)
                ComposeScreens.DetailsScreen(
                    NavCallbackLambda(navigator, 11),
                    NavigationActionLambda(navigator, 18),
                    CheckoutNavLambda(navigator, 10),
                    modifier,
                    composer,
                    3072
                )
            }

            // ListScreen, like ItemScreen, takes the composer third. The other screens take it
            // later in their argument lists.
            2 -> ScreenUtils.ListScreen(
                3078,
                a_2.b(0.0f, 0.0f, 3),
                second as Composer,
                NavCallbackLambda(navigator, 12),
                UnitLambda.UNIT_1,
                CheckoutNavLambda(navigator, 11),
            )

            3 -> {
                val composer = second as Composer
                // The Context is read through the Composer, so this must run inside composition
                // before ContextAction can capture it.
                val context = composer.consume(LocalContext)
                ComposeUiHelpers.ActionsScreen(
                    a_2.b(0.0f, 0.0f, 3),
                    NavCallbackLambda(navigator, 13),
                    UnitLambda.UNIT_2,
                    ContextAction(context, 5),
                    UnitLambda.UNIT_3,
                    UnitLambda.UNIT_4,
                    UnitLambda.UNIT_5,
                    composer,
                    1794438
                )
            }

            // ComparisonsKt.o receives null first and NavCallbackLambda wrappers 26 to 28 before
            // the composer, then 48 and 1.
            9 -> ComparisonsKt.o(
                null, a_2.b(0.0f, 0.0f, 3),
                NavCallbackLambda(navigator, 26),
                NavCallbackLambda(navigator, 27),
                NavCallbackLambda(navigator, 28),
                second as Composer, 48, 1
            )

            // Kind 10 calls the same ActionsScreen as kind 3, but with a NavActionLambda and five
            // UnitLambda values where kind 3 has four and a ContextAction. Its last value is
            // 1797510, where kind 3 passes 1794438.
            10 -> ComposeUiHelpers.ActionsScreen(
                a_2.b(0.0f, 0.0f, 3),
                NavActionLambda(navigator, 2),
                UnitLambda.UNIT_6,
                UnitLambda.UNIT_7,
                UnitLambda.UNIT_8,
                UnitLambda.UNIT_9,
                UnitLambda.UNIT_10,
                second as Composer,
                1797510
            )

            // FormScreen mixes two wrapper types, NavActionLambda 3 and 4 around CheckoutNavLambda
            // 13, and takes 0 after the composer.
            11 -> ScreenUtils.FormScreen(
                NavActionLambda(navigator, 3),
                CheckoutNavLambda(navigator, 13),
                NavActionLambda(navigator, 4),
                second as Composer,
                0
            )

            12 -> SupportScreens.SimpleScreen(
                NavActionLambda(navigator, 5),
                NavigationActionLambda(navigator, 22),
                second as Composer,
                0
            )

        }
}
