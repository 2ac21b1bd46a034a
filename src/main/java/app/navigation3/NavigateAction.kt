/*
 * Turns a two-argument callback into a navigation call. Each instance holds a NavHostController
 * and a fixed case number, and every invoke uses that number to pick which screen route to build
 * from the two arguments. Each branch first casts the arguments to the types it expects. It then
 * passes them through the bridge formatting helpers under that screen's argument keys, feeds the
 * results to the screen's buildQuery, and hands the resulting route to navigate. The same instance
 * can be called many times: only the arguments change between calls, while caseIndex keeps the
 * target screen fixed. Several case numbers build identical routes, so the number alone does not
 * identify a distinct screen.
 */
package app.navigation3

import app.navigation4.navigate
import androidx.navigation.NavHostController
import app.navigation.actions.NavigationActionHandler
import app.logging.LoggerHolder
import app.navigation.screens.CancelOrderScreen
import app.navigation.screens.GeneralContentScreen
import app.navigation.screens.LegalPolicyDetailsScreen
import app.navigation.screens.LoginWithMobileScreen
import app.navigation.screens.OrderDetailScreen
import app.navigation.screens.GuestLoginScreen
import app.model.DeliveryOption
import app.bridge.formatBoolParam
import app.bridge.formatNullableParam
import app.bridge.formatOptionalParam
import app.payment.config.PaymentConstants
import app.navigation6.NavigationActions
import order.model.OrderedProductModel
import android.net.Uri
import kotlin.jvm.internal.Lambda

/**
 * Implements Function2 so an instance can be passed wherever a two-argument callback is expected,
 * and the 2 given to Lambda is that arity. Every branch uses navigator. caseIndex is read on each
 * call but never changed, so the choice of screen is fixed when the object is built.
 */
class NavigateAction(@JvmField val navigator: NavHostController, @JvmField val caseIndex: Int) :
    Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Returns whatever the chosen navigate call returns. The casts inside each branch run before
     * navigate is reached, so a null or wrongly typed argument throws at the cast and no
     * navigation happens.
     */
    override fun invoke(p1: Any?, p2: Any?): Any = when (caseIndex) {
        0 -> {
            // Case 0 expects a Boolean and a DeliveryOption. Case 17 expects an
            // OrderedProductModel and a String, and every other branch expects two Strings.
            val arg1 = p1 as Boolean
            val arg2 = p2 as DeliveryOption

            // Example: for (true, DeliveryOption.Store) the route gets arg_is_cart_has_address set
            // to true and arg_navigate_from set to PICKUP_PERSON_DETAILS. Delivery, and any option
            // other than Store, yields DELIVERY_ADDRESS instead.
            navigator.navigate(
                GuestLoginScreen.INSTANCE.buildQuery(
                    formatBoolParam("arg_is_cart_has_address", arg1),
                    if (arg2 == DeliveryOption.Delivery)
						"DELIVERY_ADDRESS".formatNullableParam("arg_navigate_from")
					else if (arg2 == DeliveryOption.Store)
						"PICKUP_PERSON_DETAILS".formatNullableParam("arg_navigate_from")
					else "DELIVERY_ADDRESS".formatNullableParam("arg_navigate_from")
                )
            )
        }

        // Cases 1, 7 and 26 and the else branch all build this same order detail route, from an
        // order id in p1 and a phone value in p2, both through formatOptionalParam.
        1 -> {
            val arg1 = p1 as String
            val arg2 = p2 as String

            navigator.navigate(
                OrderDetailScreen.INSTANCE.buildQuery(
                    arg1.formatOptionalParam("arg_order_id"),
                    arg2.formatOptionalParam("arg_order_phone")
                )
            )
        }

        // Cases 2, 3, 5 and 9 share this general content route: p1 supplies the content type and
        // p2 the title, both through formatOptionalParam.
        2 -> {
            val arg1 = p1 as String
            val arg2 = p2 as String

            navigator.navigate(
                GeneralContentScreen.INSTANCE.buildQuery(
                    arg1.formatOptionalParam("arg_general_content_type"),
                    arg2.formatOptionalParam("arg_general_content_title")
                )
            )
        }

        3 -> {
            val arg1 = p1 as String
            val arg2 = p2 as String

            navigator.navigate(
                GeneralContentScreen.INSTANCE.buildQuery(
                    arg1.formatOptionalParam("arg_general_content_type"),
                    arg2.formatOptionalParam("arg_general_content_title")
                )
            )
        }

        // This policy details route is repeated for cases 4, 6, 8, 10 to 12, 15, 16, 18 to 25 and
        // 27. p1 fills arg_policy and p2 fills arg_full_url, both via formatNullableParam rather
        // than the optional helper used by the order and content routes.
        4 -> {
            val arg1 = p1 as String
            val arg2 = p2 as String

            navigator.navigate(
                LegalPolicyDetailsScreen.INSTANCE.buildQuery(
                    arg1.formatNullableParam("arg_policy"),
                    arg2.formatNullableParam("arg_full_url")
                )
            )
        }

        5 -> {
            val arg1 = p1 as String
            val arg2 = p2 as String

            navigator.navigate(
                GeneralContentScreen.INSTANCE.buildQuery(
                    arg1.formatOptionalParam("arg_general_content_type"),
                    arg2.formatOptionalParam("arg_general_content_title")
                )
            )
        }

        6 -> {
            val arg1 = p1 as String
            val arg2 = p2 as String

            navigator.navigate(
                LegalPolicyDetailsScreen.INSTANCE.buildQuery(
                    arg1.formatNullableParam("arg_policy"),
                    arg2.formatNullableParam("arg_full_url")
                )
            )
        }

        7 -> {
            val arg1 = p1 as String
            val arg2 = p2 as String

            navigator.navigate(
                OrderDetailScreen.INSTANCE.buildQuery(
                    arg1.formatOptionalParam("arg_order_id"),
                    arg2.formatOptionalParam("arg_order_phone")
                )
            )
        }

        8 -> {
            val arg1 = p1 as String
            val arg2 = p2 as String

            navigator.navigate(
                LegalPolicyDetailsScreen.INSTANCE.buildQuery(
                    arg1.formatNullableParam("arg_policy"),
                    arg2.formatNullableParam("arg_full_url")
                )
            )
        }

        9 -> {
            val arg1 = p1 as String
            val arg2 = p2 as String

            navigator.navigate(
                GeneralContentScreen.INSTANCE.buildQuery(
                    arg1.formatOptionalParam("arg_general_content_type"),
                    arg2.formatOptionalParam("arg_general_content_title")
                )
            )
        }

        10 -> {
            val arg1 = p1 as String
            val arg2 = p2 as String

            navigator.navigate(
                LegalPolicyDetailsScreen.INSTANCE.buildQuery(
                    arg1.formatNullableParam("arg_policy"),
                    arg2.formatNullableParam("arg_full_url")
                )
            )
        }

        11 -> {
            val arg1 = p1 as String
            val arg2 = p2 as String

            navigator.navigate(
                LegalPolicyDetailsScreen.INSTANCE.buildQuery(
                    arg1.formatNullableParam("arg_policy"),
                    arg2.formatNullableParam("arg_full_url")
                )
            )
        }

        12 -> {
            val arg1 = p1 as String
            val arg2 = p2 as String

            navigator.navigate(
                LegalPolicyDetailsScreen.INSTANCE.buildQuery(
                    arg1.formatNullableParam("arg_policy"),
                    arg2.formatNullableParam("arg_full_url")
                )
            )
        }

        // Here arg_navigate_from is fixed to RESET_PASSWORD rather than taken from the arguments,
        // while p1 becomes arg_message and p2 becomes arg_email. This call names route and builder
        // explicitly and passes, as the builder, a NavigationActionHandler built on the same
        // navigator with case 0.
        13 -> {
            val arg1 = p1 as String
            val arg2 = p2 as String

            navigator.navigate(
                route = LoginWithMobileScreen.INSTANCE.buildQuery(
                    "RESET_PASSWORD".formatNullableParam("arg_navigate_from"),
                    arg1.formatOptionalParam("arg_message"),
                    arg2.formatOptionalParam("arg_email")
                ),
                builder = NavigationActionHandler(navigator, 0)
            )
        }

        // Builds the same order detail route as cases 1 and 7, but passes
        // NavigationActions.navigateToProfile as the builder, so whatever that builder configures
        // applies only to this case.
        14 -> {
            val arg1 = p1 as String
            val arg2 = p2 as String

            navigator.navigate(
                route = OrderDetailScreen.INSTANCE.buildQuery(
                    arg1.formatOptionalParam("arg_order_id"),
                    arg2.formatOptionalParam("arg_order_phone")
                ),
                builder = NavigationActions.navigateToProfile
            )
        }

        15 -> {
            val arg1 = p1 as String
            val arg2 = p2 as String

            navigator.navigate(
                LegalPolicyDetailsScreen.INSTANCE.buildQuery(
                    arg1.formatNullableParam("arg_policy"),
                    arg2.formatNullableParam("arg_full_url")
                )
            )
        }

        16 -> {
            val arg1 = p1 as String
            val arg2 = p2 as String

            navigator.navigate(
                LegalPolicyDetailsScreen.INSTANCE.buildQuery(
                    arg1.formatNullableParam("arg_policy"),
                    arg2.formatNullableParam("arg_full_url")
                )
            )
        }

        // Cancel order: p1 must be an OrderedProductModel, which is carried as JSON inside the
        // route, and p2 is the order id.
        17 -> {
            val arg1 = p1 as OrderedProductModel
            val arg2 = p2 as String

            navigator.navigate(
                CancelOrderScreen.INSTANCE.buildQuery(
                    Uri.encode(
                        try {
                            // The product is serialized with the shared PaymentConstants.json
                            // instance using the model's generated serializer. The text then goes
                            // through Uri.encode, so its braces, quotes and colons are
                            // percent-encoded and cannot break the route string.
                            PaymentConstants.json.encodeToString(
                                OrderedProductModel.serializer(),
                                arg1
                            )
                        } catch (e: Exception) {
                            // A serialization failure is logged with its message, and the route is
                            // still built with an empty string as the product value, rather than
                            // the navigation being aborted.
                            LoggerHolder.logger.log("toJson Exception " + e.localizedMessage)
                            ""
                        }
                    ).formatNullableParam("ordered_product"),
                    arg2.formatNullableParam("arg_order_id")
                )
            )
        }

        18 -> {
            val arg1 = p1 as String
            val arg2 = p2 as String

            navigator.navigate(
                LegalPolicyDetailsScreen.INSTANCE.buildQuery(
                    arg1.formatNullableParam("arg_policy"),
                    arg2.formatNullableParam("arg_full_url")
                )
            )
        }

        19 -> {
            val arg1 = p1 as String
            val arg2 = p2 as String

            navigator.navigate(
                LegalPolicyDetailsScreen.INSTANCE.buildQuery(
                    arg1.formatNullableParam("arg_policy"),
                    arg2.formatNullableParam("arg_full_url")
                )
            )
        }

        20 -> {
            val arg1 = p1 as String
            val arg2 = p2 as String

            navigator.navigate(
                LegalPolicyDetailsScreen.INSTANCE.buildQuery(
                    arg1.formatNullableParam("arg_policy"),
                    arg2.formatNullableParam("arg_full_url")
                )
            )
        }

        21 -> {
            val arg1 = p1 as String
            val arg2 = p2 as String

            navigator.navigate(
                LegalPolicyDetailsScreen.INSTANCE.buildQuery(
                    arg1.formatNullableParam("arg_policy"),
                    arg2.formatNullableParam("arg_full_url")
                )
            )
        }

        22 -> {
            val arg1 = p1 as String
            val arg2 = p2 as String

            navigator.navigate(
                LegalPolicyDetailsScreen.INSTANCE.buildQuery(
                    arg1.formatNullableParam("arg_policy"),
                    arg2.formatNullableParam("arg_full_url")
                )
            )
        }

        23 -> {
            val arg1 = p1 as String
            val arg2 = p2 as String

            navigator.navigate(
                LegalPolicyDetailsScreen.INSTANCE.buildQuery(
                    arg1.formatNullableParam("arg_policy"),
                    arg2.formatNullableParam("arg_full_url")
                )
            )
        }

        24 -> {
            val arg1 = p1 as String
            val arg2 = p2 as String

            navigator.navigate(
                LegalPolicyDetailsScreen.INSTANCE.buildQuery(
                    arg1.formatNullableParam("arg_policy"),
                    arg2.formatNullableParam("arg_full_url")
                )
            )
        }

        25 -> {
            val arg1 = p1 as String
            val arg2 = p2 as String

            // Only this policy branch logs both arguments before navigating. The route itself is
            // built exactly as in the other policy cases.
            LoggerHolder.logger.log("sfsfsfsdwe$arg1  $arg2")
            navigator.navigate(
                LegalPolicyDetailsScreen.INSTANCE.buildQuery(
                    arg1.formatNullableParam("arg_policy"),
                    arg2.formatNullableParam("arg_full_url")
                )
            )
        }

        26 -> {
            val arg1 = p1 as String
            val arg2 = p2 as String

            navigator.navigate(
                OrderDetailScreen.INSTANCE.buildQuery(
                    arg1.formatOptionalParam("arg_order_id"),
                    arg2.formatOptionalParam("arg_order_phone")
                )
            )
        }

        27 -> {
            val arg1 = p1 as String
            val arg2 = p2 as String

            navigator.navigate(
                LegalPolicyDetailsScreen.INSTANCE.buildQuery(
                    arg1.formatNullableParam("arg_policy"),
                    arg2.formatNullableParam("arg_full_url")
                )
            )
        }

        else -> {
            // Any caseIndex outside 0 to 27, including negative values, lands here and opens the
            // order detail route with p1 as the order id and p2 as the phone value.
            val arg1 = p1 as String
            val arg2 = p2 as String

            navigator.navigate(
                OrderDetailScreen.INSTANCE.buildQuery(
                    arg1.formatOptionalParam("arg_order_id"),
                    arg2.formatOptionalParam("arg_order_phone")
                )
            )
        }
    }
}
