/*
 * Turns checkout-graph callbacks into navigation on one NavHostController, with switchId, fixed at
 * construction, choosing what each instance does. The three-argument invoke casts its untyped
 * arguments, formats them into a route through a destination's createRoute and navigates there.
 * Branch 14 is the exception: it writes its arguments into the previous back-stack entry's
 * savedStateHandle and pops back. The composable invoke renders the screen for the remaining ids
 * inside a CompositionLocalProvider that gives each screen the same LocalAuthFinish action. The
 * explicit ids of the two methods don't overlap, so an instance suits only one of them: the
 * three-argument call does nothing for a screen id, and the composable falls back to the guest
 * screen for a callback id.
 */
package app.navigation3

import timber.log.Timber
import androidx.navigation.NavHostController
import androidx.navigation.NavController
import android.content.Context
import android.net.Uri
import app.bridge.formatIntParam
import app.bridge.formatOptionalParam
import app.bridge.formatRequiredParam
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
import app.payment.config.JsonSettings
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.navigation4.popUpToCart
import app.onboarding.GuestUserDestination
import app.onboarding.LocalAuthFinish
import app.onboarding.LoginWithMobileDestination
import app.onboarding.OtpVerificationDestination
import app.onboarding.PasswordDestination
import app.onboarding.RegistrationDestination
import androidx.navigation.NavBackStackEntry

/**
 * Navigation callbacks of the checkout graph, selected by [switchId].
 */
class CheckoutNavLambda(
    val viewModel: NavHostController,
    val switchId: Int
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * p1, p2 and p3 are cast per branch, so a caller passing the wrong types for its switchId gets
     * a ClassCastException here. The switchIds that render a screen do so in invoke(entry) below.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Ids with no branch here, including every id the composable invoke handles (2, 4, 7, 16,
        // 18, 19, 20, 23, 25, 27), reach else and return without navigating or logging.
        when (switchId) {
            0 -> {
                // A null or non-String argument fails this cast before any route is built, so
                // nothing is navigated.
                val dialCode = p1 as String
                val mobile = p2 as String
                val isBillingAddressAvailable = p3 as String
                // Dial code and mobile go in as required parameters, while the billing flag and
                // the fixed origin DELIVERY_METHOD are optional. Branches 3, 5, 10 and 21 build
                // exactly this route; branch 8 differs only in its origin.
                val route = AddressDestination.createRoute(
                    formatRequiredParam(dialCode, "arg_dial_code"),
                    formatRequiredParam(mobile, "arg_mobile"),
                    formatOptionalParam(isBillingAddressAvailable, "arg_is_billing_address"),
                    formatOptionalParam("DELIVERY_METHOD", "arg_navigate_from")
                )
                // Passing null NavOptions means the address screen is pushed with default options
                // on top of the current entry.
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
                // Branch 9 builds this same tracking route and differs only in the NavOptions it
                // passes, orderTrackingReplaceOptions instead of orderTrackingOptions.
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
                // The id may come as any Number; toInt truncates a fraction (3.9 gives 3) and
                // keeps only the low 32 bits of a Long (4294967297 gives 1).
                val wrapId = (p1 as Number).toInt()
                val selectedItemsForWrap = p2 as List<*>
                val wrapPrice = p3 as String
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
                // Unlike the address branches, the third argument here is a numeric address id,
                // formatted with formatIntParam, and the origin is PICKUP_PERSON_DETAILS.
                val addressId = (p3 as Number).toInt()
                val route = EditAddressDestination.createRoute(
                    formatRequiredParam(dialCode, "arg_dial_code"),
                    formatRequiredParam(mobile, "arg_mobile"),
                    formatIntParam(addressId, "arg_address_id"),
                    formatOptionalParam("PICKUP_PERSON_DETAILS", "arg_navigate_from")
                )
                viewModel.navigate(route, null)
            }
            13 -> {
                // The filter list goes into the route through FilterSerializer.encode, while
                // branch 14 hands its list back as the raw List object.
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
            14 -> {
                val filters = p1 as List<*>
                val minValue = p2 as String
                val maxValue = p3 as String
                // Hand the chosen filters back to the previous screen, then go back
                viewModel.previousBackStackEntry?.savedStateHandle?.set("arg_product_filters", filters)
                // Each set uses a safe call, so when there is no previous entry all three values
                // are dropped silently, yet popBackStack below still runs.
                viewModel.previousBackStackEntry?.savedStateHandle?.set("arg_min_price_value", minValue)
                viewModel.previousBackStackEntry?.savedStateHandle?.set("arg_max_price_value", maxValue)
                // The pop must come after the writes: once this entry is popped,
                // previousBackStackEntry would name a different entry than the screen that
                // receives the filters.
                viewModel.popBackStack()
            }
            15 -> {
                val filter = p1 as List<*>
                val minValue = p2 as String
                val maxValue = p3 as String
                // Same route as branch 13, built from the same three arguments.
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
                // Branches 6, 17, 22 and 26 build this same profile route, with all three values
                // as required parameters.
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
                // If serialisation throws, the error is logged and an empty string takes the place
                // of the JSON, so the review screen is still opened, just without the model.
                val json = try {
                    JsonSettings.encodeToString(RatingsInfo.serializer(), requestModel)
                } catch (e: Exception) {
                    Timber.e("toJson Exception " + e.localizedMessage)
                    ""
                }
                // Uri.encode percent-escapes the JSON so that characters such as braces, slashes
                // and ampersands cannot break the route (an opening brace becomes %7B). Only the
                // model is escaped here; the url key and name go straight to formatOptionalParam.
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

    /**
     * The screen of this switchId as nav-graph content (the checkout and sign-in routes). The
     * sign-in screens are the auth flow's own (app.onboarding), driven by their view models'
     * events; leaving the flow goes to home_screen with the cart graph popped, as the first
     * commit's login and registration callbacks (home_screen, popUpTo cart_screen) did.
     */
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // Every branch below, the sign-in screens included, reads the same LocalAuthFinish. The
        // provided lambda navigates to home_screen with popUpToCart applied through the NavOptions
        // builder.
        CompositionLocalProvider(LocalAuthFinish provides { viewModel.navigate("home_screen") { popUpToCart() } }) {
            when (switchId) {
                // Branches 2 and 27 show the same GeneralContentDestination.
                2 -> GeneralContentDestination(viewModel)
                4 -> GuestUserDestination(viewModel)
                // The OTP page's checkout steps as the first commit's OTP screen (ScreenBuilderLambda 8) was handed them:
                // the delivery method (RouteLambda 19), the delivery address (RouteLambda 20); the checkout for the
                // delivery type as the cart's Checkout opens it (NavigationActionHandler 2).
                7, 23 -> OtpVerificationDestination(viewModel) { state ->
                    app.checkout.EventHandlerLambda({}, {}, {}, { a, b, c, d, e -> RouteLambda(viewModel, 19)(a, b, c, d, e) }, null,
                        { a, b, c, d, e -> RouteLambda(viewModel, 20)(a, b, c, d, e) }, {}, {}, {},
                        app.navigation.actions.NavigationActionHandler(viewModel, 2), { _, _, _ -> }, state)
                }
                // Each of these screens receives only the controller and gets no arguments from
                // the back-stack entry.
                16 -> IntroDestination(viewModel)
                18 -> LoginWithMobileDestination(viewModel)
                19 -> RegistrationDestination(viewModel)
                20 -> PasswordDestination(viewModel)
                // This is the only branch that passes the back-stack entry on, so the FlixMedia
                // screen is the only one that can read its route arguments or saved state from it.
                25 -> FlixMediaDetailsDestination(viewModel, entry)
                // Ids 2 and 27 lead to the same screen, so the graph can register the general
                // content page under two routes.
                27 -> GeneralContentDestination(viewModel)
                // 28 and ids outside 0..28 are no graph's destination; like branch 4 they show
                // the guest sign-in screen rather than failing.
                else -> GuestUserDestination(viewModel)
            }
        }
    }
}
