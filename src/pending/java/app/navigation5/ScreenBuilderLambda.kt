package app.navigation5

import androidx.compose.foundation.layout.a_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.checkout.CheckoutScreens
import app.compose.ComposeScreens
import app.context.ContextAction
import app.bridge.formatIntParam
import app.bridge.formatNullableParam
import app.bridge.formatOptionalParam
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
import app.comparisons.ComparisonsKt

/**
 * One three-argument callback whose behaviour depends on kind. Screen kinds read the Composer from
 * the second argument, and navigation kinds read their arguments by position. A wrong type, or a
 * null where a String is cast, throws.
 */
@OptIn(InternalComposeApi::class)
class ScreenBuilderLambda(
    private val navigator: NavHostController,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?, third: Any?) {
        when (kind) {
            0 -> {
                val composer = second as Composer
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

            4 -> SharedUi.NavigationScreen(
                NavCallbackLambda(navigator, 3),
                AuthNavigationAction(navigator, 3),
                NavigateAction(navigator, 26),
                RouteLambda(navigator, 18),
                NavCallbackLambda(navigator, 4),
                NavCallbackLambda(navigator, 5),
                second as Composer,
                0,
            )

            5 -> d_2.H(
                NavCallbackLambda(navigator, 14),
                NavCallbackLambda(navigator, 15),
                NavCallbackLambda(navigator, 16),
                AuthNavigationAction(navigator, 5),
                NavCallbackLambda(navigator, 17),
                NavCallbackLambda(navigator, 18),
                NavCallbackLambda(navigator, 19),
                second as Composer,
                0,
                0
            )

            6 -> {
                // Kind 6 is handed to CheckoutScreen by kind 8. Its arguments are the dial code,
                // the mobile number and the billing flag, in that order.
                val dialCode = first as String
                val mobile = second as String
                val isBillingAddressAvailable = third as String
                // The arg_navigate_from value is always DELIVERY_METHOD on this path, whatever the
                // caller passes.
                val pickupPersonDetailsScreen = PickupPersonDetailsScreen.INSTANCE.buildQuery(
                    formatOptionalParam(
                        dialCode, "arg_dial_code"
                    ), formatOptionalParam(mobile, "arg_mobile"), formatNullableParam(
                        isBillingAddressAvailable, "arg_is_billing_address"
                    ), formatNullableParam(
                        "DELIVERY_METHOD", "arg_navigate_from"
                    )
                )
                navigator.navigate(pickupPersonDetailsScreen)
            }

            7 -> {
                // Kind 7 is also handed to CheckoutScreen by kind 8. Its third argument is the
                // email, not a flag.
                val dialCode = first as String
                val mobile = second as String
                val email = third as String
                val passwordScreen = PasswordScreen.INSTANCE.buildQuery(
                    formatOptionalParam(
                        dialCode, "arg_dial_code"
                    ), formatOptionalParam(mobile, "arg_mobile"), formatOptionalParam(email, "arg_email")
                )
                navigator.navigate(passwordScreen)
            }

            8 -> {
                val composer = second as Composer
                val context = composer.consume(LocalContext)
                CheckoutScreens.CheckoutScreen(
                    ScreenBuilderLambda(navigator, 7),
                    NavCallbackLambda(navigator, 20),
                    NavCallbackLambda(navigator, 21), null,
                    NavCallbackLambda(navigator, 22),
                    RouteLambda(navigator, 19),
                    RouteLambda(navigator, 20),
                    NavigationActionLambda(navigator, 20),
                    NavCallbackLambda(navigator, 23),
                    ContextAction(context, 6),
                    NavigationActionLambda(navigator, 19),
                    ScreenBuilderLambda(navigator, 6),
                    composer, 0, 0, 8
                )
            }

            9 -> ComparisonsKt.o(
                null, a_2.b(0.0f, 0.0f, 3),
                NavCallbackLambda(navigator, 26),
                NavCallbackLambda(navigator, 27),
                NavCallbackLambda(navigator, 28),
                second as Composer, 48, 1
            )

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

            13 -> {
                // Kind 13 ignores its first argument. The order id is the second argument here,
                // while kind 15 takes it first.
                val arg_order_id = second as String
                val arg_order_increment_id = third as String
                val returnListItemScreen = ReturnListItemScreen.INSTANCE.buildQuery(
                    formatNullableParam(arg_order_id, "arg_order_id"),
                    formatNullableParam(arg_order_increment_id, "arg_order_increment_id"),
                )
                navigator.navigate(returnListItemScreen)
            }

            14 -> {
                // Any Number is accepted and narrowed with toInt, so a Long of 2147483648 becomes
                // -2147483648.
                val returnId = (first as Number).toInt()
                val products = second as List<*>
                val arg_order_id = third as String
                val returnCompletedScreen = ReturnCompletedScreen.INSTANCE.buildQuery(
                    formatIntParam(returnId, "return_id"),
                    formatNullableParam(SharedUi.encodeProducts(products), "ordered_product"),
                    formatNullableParam(arg_order_id, "arg_order_id"),
                )
                // Only this return route passes NavigationActions.NAV_22 to navigate. The other
                // return routes navigate without it.
                navigator.navigate(returnCompletedScreen, NavigationActions.NAV_22)
            }

            15 -> {
                // Kind 15 is given to ItemListScreen by the fallback branch. It takes the order id
                // first, the product list second and the increment id third.
                val arg_order_id = first as String
                val products = second as List<*>
                val arg_order_increment_id = third as String
                val returnRequestScreen = ReturnRequestScreen.INSTANCE.buildQuery(
                    formatNullableParam(SharedUi.encodeProducts(products), "ordered_product"),
                    formatNullableParam(arg_order_id, "arg_order_id"),
                    formatNullableParam(arg_order_increment_id, "arg_order_increment_id"),
                )
                navigator.navigate(returnRequestScreen)
            }

            else -> OrderItemComposables.ItemListScreen(
                null,
                NavControllerAction(navigator, 1),
                NavControllerAction(navigator, 2),
                CheckoutNavLambda(navigator, 19),
                ScreenBuilderLambda(navigator, 15),
                second as Composer,
                0,
                1
            )
        }
    }
}
