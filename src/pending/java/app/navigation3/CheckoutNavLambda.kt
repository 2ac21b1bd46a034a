package app.navigation3

import Dh.b_2
import androidx.navigation.NavHostController as F_2
import androidx.navigation.NavController as p_2
import android.content.Context
import android.net.Uri
import app.bridge.formatIntParam
import app.bridge.formatOptionalParam
import app.bridge.formatRequiredParam
import app.navigation4.NavCallbackLambda
import app.catalog.model.RatingsInfo
import app.common.SharedHelpers
import app.destinations.AddressDestination
import app.destinations.EditAddressDestination
import app.destinations.GiftWrapDestination
import app.destinations.OrderTrackingDestination
import app.destinations.ProductFilterDestination
import app.destinations.ProfileDestination
import app.destinations.WriteReviewDestination
import app.filters.FilterSerializer
import app.navigation2.NavigateLambda
import app.navigation4.NavActionLambda
import app.navigation5.EmptyCallbacks
import app.navigation5.RouteActions
import app.navigation5.RouteHandlerLambda
import app.navigation5.ScreenActionLambda
import app.navigation5.UnitLambda
import app.navigation6.DefaultActions
import app.serialization.JsonProvider
import app.support.ContextLambda
import app.ui.profile.ProfileScreens
import app.ui.screen.CartScreens
import app.ui.shared.SharedScreens
import app.ui3.ComposeHelpers
import app.ui3.ScreenUtils
import com.bumptech.glide.d_2
import androidx.compose.runtime.Composer as o_2
import androidx.compose.runtime.Composer as s_2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry

/**
 * Navigation callbacks of the checkout graph, selected by [switchId].
 */
class CheckoutNavLambda(
    val viewModel: F_2,
    val switchId: Int
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * p1, p2 and p3 are cast per branch, so a caller passing the wrong types for its switchId gets
     * a ClassCastException here. The switchIds that render a screen do so in invoke(entry) below.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (switchId) {
            0 -> {
                val dialCode = p1 as String
                val mobile = p2 as String
                val isBillingAddressAvailable = p3 as String
                // Branches 0, 3, 5, 10 and 21 build the identical route tagged "DELIVERY_METHOD",
                // so a change to the address arguments must be made in all five.
                val route = AddressDestination.createRoute(
                    formatRequiredParam(dialCode, "arg_dial_code"),
                    formatRequiredParam(mobile, "arg_mobile"),
                    formatOptionalParam(isBillingAddressAvailable, "arg_is_billing_address"),
                    formatOptionalParam("DELIVERY_METHOD", "arg_navigate_from")
                )
                viewModel.navigate(route, null)
            }
            1 -> {
                val orderId = p1 as String
                val phone = p2 as String
                val carrierCode = p3 as String
                val route = OrderTrackingDestination.createRoute(
                    formatRequiredParam(orderId, "arg_order_id"),
                    formatRequiredParam(phone, "arg_order_phone"),
                    formatRequiredParam(carrierCode, "arg_carrier_code")
                )
                // Branch 9 builds the same route but passes orderTrackingReplaceOptions, so the
                // two differ only in how the back stack is treated.
                viewModel.navigate(route, NavigationActions.orderTrackingOptions)
            }
            3 -> {
                val dialCode = p1 as String
                val mobile = p2 as String
                val isBillingAddressAvailable = p3 as String
                val route = AddressDestination.createRoute(
                    formatRequiredParam(dialCode, "arg_dial_code"),
                    formatRequiredParam(mobile, "arg_mobile"),
                    formatOptionalParam(isBillingAddressAvailable, "arg_is_billing_address"),
                    formatOptionalParam("DELIVERY_METHOD", "arg_navigate_from")
                )
                viewModel.navigate(route, null)
            }
            5 -> {
                val dialCode = p1 as String
                val mobile = p2 as String
                val isBillingAddressAvailable = p3 as String
                val route = AddressDestination.createRoute(
                    formatRequiredParam(dialCode, "arg_dial_code"),
                    formatRequiredParam(mobile, "arg_mobile"),
                    formatOptionalParam(isBillingAddressAvailable, "arg_is_billing_address"),
                    formatOptionalParam("DELIVERY_METHOD", "arg_navigate_from")
                )
                viewModel.navigate(route, null)
            }
            6 -> {
                val dialCode = p1 as String
                val mobile = p2 as String
                val email = p3 as String
                // Branches 6, 17, 22 and 26 build the identical profile route. All three arguments
                // are required, so none may be left out.
                val route = ProfileDestination.createRoute(
                    formatRequiredParam(dialCode, "arg_dial_code"),
                    formatRequiredParam(mobile, "arg_mobile"),
                    formatRequiredParam(email, "arg_email")
                )
                viewModel.navigate(route, null)
            }
            8 -> {
                val dialCode = p1 as String
                val mobile = p2 as String
                val isBillingAddressAvailable = p3 as String
                // This differs from branches 0, 3, 5, 10 and 21 only in the "CHECKOUT" origin tag,
                // so the address screen can tell it was opened from checkout.
                val route = AddressDestination.createRoute(
                    formatRequiredParam(dialCode, "arg_dial_code"),
                    formatRequiredParam(mobile, "arg_mobile"),
                    formatOptionalParam(isBillingAddressAvailable, "arg_is_billing_address"),
                    formatOptionalParam("CHECKOUT", "arg_navigate_from")
                )
                viewModel.navigate(route, null)
            }
            9 -> {
                val orderId = p1 as String
                val phone = p2 as String
                val carrierCode = p3 as String
                val route = OrderTrackingDestination.createRoute(
                    formatRequiredParam(orderId, "arg_order_id"),
                    formatRequiredParam(phone, "arg_order_phone"),
                    formatRequiredParam(carrierCode, "arg_carrier_code")
                )
                // Same route as branch 1 but with the replace options, so choosing between 1 and 9
                // changes back-stack behaviour, not the screen shown.
                viewModel.navigate(route, NavigationActions.orderTrackingReplaceOptions)
            }
            10 -> {
                val dialCode = p1 as String
                val mobile = p2 as String
                val isBillingAddressAvailable = p3 as String
                val route = AddressDestination.createRoute(
                    formatRequiredParam(dialCode, "arg_dial_code"),
                    formatRequiredParam(mobile, "arg_mobile"),
                    formatOptionalParam(isBillingAddressAvailable, "arg_is_billing_address"),
                    formatOptionalParam("DELIVERY_METHOD", "arg_navigate_from")
                )
                viewModel.navigate(route, null)
            }
            11 -> {
                // Accepting any Number lets the caller pass an Int or Long. toInt() truncates, so
                // a Long above Int.MAX_VALUE wraps around.
                val wrapId = (p1 as Number).toInt()
                val selectedItemsForWrap = p2 as List<*>
                val wrapPrice = p3 as String
                // The selected items travel as a JSON string, because a route argument can only
                // carry text. The receiving screen has to decode the same shape.
                val route = GiftWrapDestination.createRoute(
                    formatIntParam(wrapId, "arg_wrap_id"),
                    formatOptionalParam(SharedHelpers.toJsonString(selectedItemsForWrap), "arg_wrap_items"),
                    formatOptionalParam(wrapPrice, "arg_wrap_price")
                )
                viewModel.navigate(route, null)
            }
            12 -> {
                val dialCode = p1 as String
                val mobile = p2 as String
                val addressId = (p3 as Number).toInt()
                // The origin tag "PICKUP_PERSON_DETAILS" separates this edit flow from the address
                // routes above, which use "DELIVERY_METHOD" or "CHECKOUT".
                val route = EditAddressDestination.createRoute(
                    formatRequiredParam(dialCode, "arg_dial_code"),
                    formatRequiredParam(mobile, "arg_mobile"),
                    formatIntParam(addressId, "arg_address_id"),
                    formatOptionalParam("PICKUP_PERSON_DETAILS", "arg_navigate_from")
                )
                viewModel.navigate(route, null)
            }
            13 -> {
                val filter = p1 as List<*>
                val minValue = p2 as String
                val maxValue = p3 as String
                // The filter list is encoded into a single argument. Branch 14 passes the list
                // itself back through saved state, so the two directions carry it in different
                // forms.
                val route = ProductFilterDestination.createRoute(
                    formatOptionalParam(FilterSerializer.encode(filter), "arg_product_filters"),
                    formatOptionalParam(minValue, "arg_min_price_value"),
                    formatOptionalParam(maxValue, "arg_max_price_value")
                )
                viewModel.navigate(route, null)
            }
            14 -> {
                val filters = p1 as List<*>
                val minValue = p2 as String
                val maxValue = p3 as String
                // Hand the chosen filters back to the previous screen, then go back
                viewModel.l()?.b()?.e(filters, "arg_product_filters")
                viewModel.l()?.b()?.e(minValue, "arg_min_price_value")
                viewModel.l()?.b()?.e(maxValue, "arg_max_price_value")
                viewModel.r()
            }
            15 -> {
                val filter = p1 as List<*>
                val minValue = p2 as String
                val maxValue = p3 as String
                val route = ProductFilterDestination.createRoute(
                    formatOptionalParam(FilterSerializer.encode(filter), "arg_product_filters"),
                    formatOptionalParam(minValue, "arg_min_price_value"),
                    formatOptionalParam(maxValue, "arg_max_price_value")
                )
                viewModel.navigate(route, null)
            }
            17 -> {
                val dialCode = p1 as String
                val mobile = p2 as String
                val email = p3 as String
                val route = ProfileDestination.createRoute(
                    formatRequiredParam(dialCode, "arg_dial_code"),
                    formatRequiredParam(mobile, "arg_mobile"),
                    formatRequiredParam(email, "arg_email")
                )
                viewModel.navigate(route, null)
            }
            21 -> {
                val dialCode = p1 as String
                val mobile = p2 as String
                val isBillingAddressAvailable = p3 as String
                val route = AddressDestination.createRoute(
                    formatRequiredParam(dialCode, "arg_dial_code"),
                    formatRequiredParam(mobile, "arg_mobile"),
                    formatOptionalParam(isBillingAddressAvailable, "arg_is_billing_address"),
                    formatOptionalParam("DELIVERY_METHOD", "arg_navigate_from")
                )
                viewModel.navigate(route, null)
            }
            22 -> {
                val dialCode = p1 as String
                val mobile = p2 as String
                val email = p3 as String
                val route = ProfileDestination.createRoute(
                    formatRequiredParam(dialCode, "arg_dial_code"),
                    formatRequiredParam(mobile, "arg_mobile"),
                    formatRequiredParam(email, "arg_email")
                )
                viewModel.navigate(route, null)
            }
            24 -> {
                val requestModel = p1 as RatingsInfo
                val productUrlKey = p2 as String
                val productName = p3 as String
                // A serialization failure is logged and does not stop navigation: the route is
                // still built and pushed, with an empty review model in place of the JSON.
                val json = try {
                    JsonProvider.json.b(RatingsInfo.serializer(), requestModel)
                } catch (e: Exception) {
                    b_2.a.c("toJson Exception " + e.localizedMessage)
                    ""
                }
                // The JSON is percent-encoded because its quotes, braces, slashes and ampersands
                // would otherwise clash with the route's own separators when the argument is
                // parsed back.
                val encoded = Uri.encode(json)
                val route = WriteReviewDestination.createRoute(
                    formatOptionalParam(encoded, "arg_review_model"),
                    formatOptionalParam(productUrlKey, "arg_review_model_url"),
                    formatOptionalParam(productName, "arg_review_product_name")
                )
                viewModel.navigate(route, null)
            }
            26 -> {
                val dialCode = p1 as String
                val mobile = p2 as String
                val email = p3 as String
                val route = ProfileDestination.createRoute(
                    formatRequiredParam(dialCode, "arg_dial_code"),
                    formatRequiredParam(mobile, "arg_mobile"),
                    formatRequiredParam(email, "arg_email")
                )
                viewModel.navigate(route, null)
            }
            else -> Unit
        }
    }

    /** The screen of this switchId as nav-graph content (the checkout and sign-in routes). */
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        when (switchId) {
            2 -> {
                SharedScreens.singleActionScreen(NavigateLambda(viewModel, 15))
            }
            4 -> {
                CartScreens.cartScreen(
                    NavigateLambda(viewModel, 19),
                    RouteLambda(viewModel, 0),
                    NoOpAction.noOpPrimary
                )
            }
            7 -> {
                // The Context is read from the composition, so it is taken fresh on each composition
                // instead of being held by this lambda.
                val context = LocalContext.current
                // Branch 6 (profile route) and branch 5 (address route) of this class are handed
                // to the checkout screen as callbacks. Renumbering those branches silently rewires
                // checkout.
                ScreenUtils.checkoutScreen(
                    CheckoutNavLambda(viewModel, 6),
                    NavigateLambda(viewModel, 20),
                    NavigateLambda(viewModel, 21),
                    null,
                    NavigateLambda(viewModel, 22),
                    NavRouteLambda(viewModel, 5),
                    NavRouteLambda(viewModel, 6),
                    NavigationActions.orderDetailRoute,
                    NoOpAction.noOpSecondary,
                    ContextLambda(context, 3),
                    NavCallbackLambda(viewModel, 6),
                    CheckoutNavLambda(viewModel, 5)
                )
            }
            16 -> {
                SharedHelpers.contentScreen(NavActionLambda(viewModel, 18))
            }
            18 -> {
                // Branch 17 of this class is passed in as the profile callback, so it must keep
                // building the profile route.
                ProfileScreens.profileScreen(
                    NavActionLambda(viewModel, 22),
                    RouteLambda(viewModel, 1),
                    CheckoutNavLambda(viewModel, 17),
                    NavRouteLambda(viewModel, 12),
                    NavActionLambda(viewModel, 23),
                    NavActionLambda(viewModel, 24)
                )
            }
            19 -> {
                ComposeHelpers.entryScreen(
                    NavActionLambda(viewModel, 25),
                    NavigationTarget(viewModel, 3),
                    NavActionLambda(viewModel, 26),
                    NavActionLambda(viewModel, 27),
                    NavActionLambda(viewModel, 28),
                    RouteHandlerLambda(viewModel, 2)
                )
            }
            20 -> {
                d_2.H(
                    NavActionLambda(viewModel, 29),
                    UnitLambda(viewModel, 0),
                    UnitLambda(viewModel, 1),
                    RouteLambda(viewModel, 2),
                    UnitLambda(viewModel, 2),
                    EmptyCallbacks.emptyClick,
                    EmptyCallbacks.emptySelect
                )
            }
            23 -> {
                val context = LocalContext.current
                // This mirrors branch 7 but wires branches 22 and 21 of this class, and UnitLambda
                // callbacks in place of the NavigateLambda ones.
                ScreenUtils.checkoutScreen(
                    CheckoutNavLambda(viewModel, 22),
                    UnitLambda(viewModel, 3),
                    UnitLambda(viewModel, 4),
                    UnitLambda(viewModel, 5),
                    UnitLambda(viewModel, 6),
                    NavRouteLambda(viewModel, 13),
                    NavRouteLambda(viewModel, 14),
                    RouteActions.orderDetailRoute,
                    EmptyCallbacks.emptyDismiss,
                    ContextLambda(context, 4),
                    RouteHandlerLambda(viewModel, 3),
                    CheckoutNavLambda(viewModel, 21)
                )
            }
            25 -> {
                ScreenUtils.compactScreen(
                    null,
                    UnitLambda(viewModel, 21),
                    UnitLambda(viewModel, 22)
                )
            }
            27 -> {
                SharedScreens.singleActionScreen(ScreenActionLambda(viewModel, 6))
            }
            28 -> {
                ProfileScreens.confirmScreen(
                    ScreenActionLambda(viewModel, 7),
                    ScreenActionLambda(viewModel, 8)
                )
            }
            else -> {
                // Any switchId outside 0..28, negative values included, ends up here and renders
                // the cart screen rather than failing.
                CartScreens.cartScreen(
                    ScreenActionLambda(viewModel, 9),
                    RouteLambda(viewModel, 4),
                    DefaultActions.noOp
                )
            }
        }
    }
}
