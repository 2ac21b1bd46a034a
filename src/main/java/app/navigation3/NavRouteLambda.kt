/*
 * Turns a four-value UI callback into navigation to one of three screens chosen by case id: the
 * payment web view (0 and 6), the delivery-address map (1, 2, 4 and any other id) or OTP
 * verification (3 and 5). Each branch casts p1 to p4 to the types it expects, formats each value
 * with its argument key, spreads the array into the screen's buildQuery and navigates. Cases
 * sharing a screen differ only in the arg_navigate_from tag or the options passed;
 * AddressMapLambda, for example, uses case 2.
 */
package app.navigation3

import app.navigation4.navigate
import androidx.navigation.NavHostController
import androidx.navigation.NavController
import app.auth.model.RegistrationRequestModel
import app.bridge.formatBoolParam
import app.bridge.formatNullableParam
import app.bridge.formatOptionalParam
import app.delivery2.toEncodedJson
import app.navigation.screens.DeliveryAddressMapScreen
import app.navigation.screens.OTPVerificationScreen
import app.navigation.screens.PaymentWebViewScreen
import app.encoding.encodeUrl
import kotlin.jvm.internal.Lambda

class NavRouteLambda(
    @JvmField val navController: NavHostController,
    @JvmField val caseId: Int,
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ) {
        // The id is fixed at construction, so one instance always takes the same branch.
        when (caseId) {
            // Cases 0 and 6 build the same payment route and differ only in the final call: this
            // one uses navController.o with NavigationActions.homeAboutRoute, case 6 uses NavController.p.
            0 -> {
                // The casts are unchecked, so a null or a value of another type in any slot throws
                // before any route is built.
                val orderId = p1 as String
                val phoneNo = p2 as String
                val paymentUrl = p3 as String
                val carrierCode = p4 as String
                // Only the payment URL goes through encodeUrl before being formatted;
                // the other three values go in as they arrive. formatOptionalParam takes the value
                // first and the key second.
                val args =
                    arrayOf(
                        formatOptionalParam(orderId, "arg_order_id"),
                        formatOptionalParam(phoneNo, "arg_order_phone"),
                        formatOptionalParam(
                            encodeUrl(paymentUrl),
                            "arg_payment_url",
                        ),
                        formatOptionalParam(carrierCode, "arg_carrier_code"),
                    )
                val route = PaymentWebViewScreen.INSTANCE.buildQuery(*args)
                navController.navigate(route, NavigationActions.homeAboutRoute)
            }
            1 -> {
                // p1 goes out as arg_map_lat_lng, the key MapBackStackLambda reads back from saved
                // state and parses as a LatLng or "lat,lng" text; p2 and p3 travel separately as
                // latitude and longitude.
                val latlng = p1 as String
                val latitude = p2 as String
                val longitude = p3 as String
                val countryName = p4 as String
                // Cases 1, 2, 4 and the else branch differ only in this arg_navigate_from tag:
                // CHECKOUT here, DELIVERY_ADDRESS in case 2, HOME in case 4 and DELETE_ADDRESS for
                // any other id.
                val args =
                    arrayOf(
                        formatNullableParam(latlng, "arg_map_lat_lng"),
                        formatNullableParam(latitude, "arg_map_latitude"),
                        formatNullableParam(longitude, "arg_map_longitude"),
                        formatNullableParam(countryName, "arg_map_country_name"),
                        formatNullableParam("CHECKOUT", "arg_navigate_from"),
                    )
                val route = DeliveryAddressMapScreen.INSTANCE.buildQuery(*args)
                // The map routes pass null options, so no popUpTo block is supplied from here.
                navController.navigate(route, null)
            }
            2 -> {
                val latlng = p1 as String
                val latitude = p2 as String
                val longitude = p3 as String
                val countryName = p4 as String
                val args =
                    arrayOf(
                        formatNullableParam(latlng, "arg_map_lat_lng"),
                        formatNullableParam(latitude, "arg_map_latitude"),
                        formatNullableParam(longitude, "arg_map_longitude"),
                        formatNullableParam(countryName, "arg_map_country_name"),
                        formatNullableParam("DELIVERY_ADDRESS", "arg_navigate_from"),
                    )
                val route = DeliveryAddressMapScreen.INSTANCE.buildQuery(*args)
                navController.navigate(route, null)
            }
            3 -> {
                // p1 must be a RegistrationRequestModel; its fields become query arguments, and
                // the whole model also goes in as arg_register_request through toEncodedJson.
                val request = p1 as RegistrationRequestModel
                val isWhatsapp = p2 as Boolean
                val isFromDeliveryAddress = p3 as Boolean
                val deliveryMethod = p4 as String
                // A null dialCode, mobile or email leaves a null slot in the array rather than
                // dropping it, so buildQuery receives that null in place. formatBoolParam takes
                // the key first and the flag second, the reverse of formatNullableParam and
                // formatOptionalParam.
                val args =
                    arrayOf(
                        request.dialCode?.let { formatNullableParam(it, "arg_dial_code") },
                        request.mobile?.let { formatNullableParam(it, "arg_mobile") },
                        request.email?.let { formatNullableParam(it, "arg_email") },
                        formatBoolParam("arg_is_whatsapp", isWhatsapp),
                        formatBoolParam("arg_from_delivery_address", isFromDeliveryAddress),
                        formatOptionalParam(deliveryMethod, "arg_delivery_method"),
                        formatNullableParam(request.toEncodedJson(), "arg_register_request"),
                        formatNullableParam("REGISTER", "arg_navigate_from"),
                    )
                // The OTP route always carries the REGISTER tag whatever deliveryMethod or flags
                // arrive.
                val route = OTPVerificationScreen.INSTANCE.buildQuery(*args)
                navController.navigate(route, null)
            }
            4 -> {
                val latlng = p1 as String
                val latitude = p2 as String
                val longitude = p3 as String
                val countryName = p4 as String
                val args =
                    arrayOf(
                        formatNullableParam(latlng, "arg_map_lat_lng"),
                        formatNullableParam(latitude, "arg_map_latitude"),
                        formatNullableParam(longitude, "arg_map_longitude"),
                        formatNullableParam(countryName, "arg_map_country_name"),
                        formatNullableParam("HOME", "arg_navigate_from"),
                    )
                val route = DeliveryAddressMapScreen.INSTANCE.buildQuery(*args)
                navController.navigate(route, null)
            }
            // Same casts, arguments and route as case 3, so ids 3 and 5 give the same result.
            5 -> {
                val request = p1 as RegistrationRequestModel
                val isWhatsapp = p2 as Boolean
                val isFromDeliveryAddress = p3 as Boolean
                val deliveryMethod = p4 as String
                val args =
                    arrayOf(
                        request.dialCode?.let { formatNullableParam(it, "arg_dial_code") },
                        request.mobile?.let { formatNullableParam(it, "arg_mobile") },
                        request.email?.let { formatNullableParam(it, "arg_email") },
                        formatBoolParam("arg_is_whatsapp", isWhatsapp),
                        formatBoolParam("arg_from_delivery_address", isFromDeliveryAddress),
                        formatOptionalParam(deliveryMethod, "arg_delivery_method"),
                        formatNullableParam(request.toEncodedJson(), "arg_register_request"),
                        formatNullableParam("REGISTER", "arg_navigate_from"),
                    )
                val route = OTPVerificationScreen.INSTANCE.buildQuery(*args)
                navController.navigate(route, null)
            }
            6 -> {
                val orderId = p1 as String
                val phoneNo = p2 as String
                val paymentUrl = p3 as String
                val carrierCode = p4 as String
                val args =
                    arrayOf(
                        formatOptionalParam(orderId, "arg_order_id"),
                        formatOptionalParam(phoneNo, "arg_order_phone"),
                        formatOptionalParam(
                            encodeUrl(paymentUrl),
                            "arg_payment_url",
                        ),
                        formatOptionalParam(carrierCode, "arg_carrier_code"),
                    )
                val route = PaymentWebViewScreen.INSTANCE.buildQuery(*args)
                navController.navigate(route, null)
            }
            else -> {
                // Reached by any id other than 0 to 6, negatives included.
                val latlng = p1 as String
                val latitude = p2 as String
                val longitude = p3 as String
                val countryName = p4 as String
                val args =
                    arrayOf(
                        formatNullableParam(latlng, "arg_map_lat_lng"),
                        formatNullableParam(latitude, "arg_map_latitude"),
                        formatNullableParam(longitude, "arg_map_longitude"),
                        formatNullableParam(countryName, "arg_map_country_name"),
                        formatNullableParam("DELETE_ADDRESS", "arg_navigate_from"),
                    )
                val route = DeliveryAddressMapScreen.INSTANCE.buildQuery(*args)
                navController.navigate(route, null)
            }
        }
    }
}
