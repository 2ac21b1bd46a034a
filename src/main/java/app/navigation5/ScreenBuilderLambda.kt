package app.navigation5

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.onboarding.LoginWithMobileDestination
import app.onboarding.OtpVerificationDestination
import app.onboarding.PasswordDestination
import androidx.compose.ui.Modifier
import app.ui.compose5.ReturnItemListScreen
import app.bridge.formatIntParam
import app.bridge.formatNullableParam
import app.bridge.formatOptionalParam
import app.navigation.screens.PasswordScreen
import app.navigation.screens.PickupPersonDetailsScreen
import app.navigation.screens.ReturnCompletedScreen
import app.navigation.screens.ReturnListItemScreen
import app.navigation.screens.ReturnRequestScreen
import app.navigation3.CheckoutNavLambda
import app.navigation6.NavControllerAction
import app.navigation6.NavigationActions
import app.navigation4.navigate
import app.shared.SharedUi

/**
 * One three-argument callback whose behaviour depends on kind. Screen kinds render through
 * invoke(entry), and navigation kinds read their arguments by position. A wrong type, or a
 * null where a String is cast, throws.
 */
class ScreenBuilderLambda(
    private val navigator: NavHostController,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?, third: Any?) {
        when (kind) {
            6 -> {
                // Kind 6 was handed to the OTP screen of kind 8. Its arguments are the dial code,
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
                // Kind 7 was also handed to the OTP screen of kind 8. Its third argument is the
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
                // Only this return route passes NavigationActions.navigateToOrder to navigate. The other
                // return routes navigate without it.
                navigator.navigate(returnCompletedScreen, NavigationActions.navigateToOrder)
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

            // The screen kinds render through invoke(entry) below.
            else -> Unit
        }
    }

    /**
     * The screen of this kind as nav-graph content: 16 (ReturnListItemScreen) and any kind without
     * a screen of its own show the first commit's return-items screen (ReturnItemListScreen), its
     * continue being kind 15 (the return request); 4, 5 and 8 are the sign-in screens whose callbacks they were built with (login,
     * password, OTP; app.onboarding). Kinds 0-3 and 9-12 named screens that exist nowhere (no graph
     * builds them) and take the return-items screen too.
     */
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        when (kind) {
            4 -> LoginWithMobileDestination(navigator)
            5 -> PasswordDestination(navigator)
            8 -> OtpVerificationDestination(navigator)
            else -> ReturnItemListScreen(
                Modifier,
                NavControllerAction(navigator, 1),
                NavControllerAction(navigator, 2),
                { first, second -> CheckoutNavLambda(navigator, 19)(first, second, null) },
                ScreenBuilderLambda(navigator, 15),
            )
        }
    }
}
