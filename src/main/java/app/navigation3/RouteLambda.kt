/*
 * Turns a five-argument callback into a navigation call. invoke uses id to pick a destination
 * screen and navigation options. One of four helper methods then casts the five untyped arguments
 * to the types that destination expects and formats each one as a named route parameter. The
 * formatted strings are spread into the screen's buildQuery, and the resulting route goes to
 * navigator.navigate along with an optional option object. Several ids share a branch, and any id
 * not listed falls to the product summary route with an encoded name. The argument order a caller
 * passes must match the helper chosen for the id, because each `as` cast throws on a null or
 * wrongly typed value.
 */
package app.navigation3

import app.navigation4.navigate
import app.bridge.formatBoolParam
import app.bridge.formatIntParam
import app.bridge.formatNullableParam
import app.bridge.formatOptionalParam
import app.navigation.screens.DeliveryAddressScreen
import app.navigation.screens.DeliveryMethodScreen
import app.navigation.screens.ProductDetailScreen
import app.navigation.screens.ProductDetailSummaryScreen
import app.navigation.screens.RegistrationScreen
import app.navigation4.NavigationBlock
import app.navigation5.NavBuilderLambda
import app.encoding.encodeUrl
import androidx.navigation.NavHostController
import androidx.navigation.NavController

/**
 * Navigation callback shared by several screens; [id] selects which route it opens.
 */
class RouteLambda(
    val navigator: NavHostController,
    val id: Int
) : (Any?, Any?, Any?, Any?, Any?) -> Any? {

    /**
     * The result is Unit for every id that returns normally; the Any return type only satisfies
     * the function interface. For example, id 7 with ("1.0", "2.0", "+1", "555", 3) navigates to
     * the delivery address route with CHECKOUT as the navigate-from value.
     */
    override operator fun invoke(
        param0: Any?,
        param1: Any?,
        param2: Any?,
        param3: Any?,
        param4: Any?
    ): Any {
        when (id) {
            // Ids 0, 6, 8, 14 and 20 reach the delivery address route with DELIVERY_METHOD as the
            // origin. The branches for 7 and for 9, 15 and 17 differ from this one only in that
            // origin string.
            0, 6, 8, 14, 20 -> navigator.navigate(
                DeliveryAddressScreen.INSTANCE.buildQuery(
                    *deliveryAddressArgs(param0, param1, param2, param3, param4, "DELIVERY_METHOD")
                ),
                null
            )

            7 -> navigator.navigate(
                DeliveryAddressScreen.INSTANCE.buildQuery(
                    *deliveryAddressArgs(param0, param1, param2, param3, param4, "CHECKOUT")
                ),
                null
            )

            9, 15, 17 -> navigator.navigate(
                DeliveryAddressScreen.INSTANCE.buildQuery(
                    *deliveryAddressArgs(param0, param1, param2, param3, param4, "MAP_SCREEN")
                ),
                null
            )

            // Ids 1 and 4 open the delivery method route with no options. Ids 5, 13 and 19 build
            // the same route but pass a different option object as the second argument to
            // navigate.
            1, 4 -> navigator.navigate(
                DeliveryMethodScreen.INSTANCE.buildQuery(
                    *deliveryMethodArgs(param0, param1, param2, param3, param4)
                ),
                null
            )

            5 -> navigator.navigate(
                DeliveryMethodScreen.INSTANCE.buildQuery(
                    *deliveryMethodArgs(param0, param1, param2, param3, param4)
                ),
                NavigationBlock.POP_UP_TO_SIXTH
            )

            13 -> navigator.navigate(
                DeliveryMethodScreen.INSTANCE.buildQuery(
                    *deliveryMethodArgs(param0, param1, param2, param3, param4)
                ),
                NavigationBlock.CART_NAV_FOURTH
            )

            19 -> navigator.navigate(
                DeliveryMethodScreen.INSTANCE.buildQuery(
                    *deliveryMethodArgs(param0, param1, param2, param3, param4)
                ),
                NavBuilderLambda.NAV_3
            )

            // Id 2 and the else branch both URL-encode the product name, while id 10 passes it
            // unencoded. Ids 2 and 10 also target different screens.
            2 -> navigator.navigate(
                ProductDetailScreen.INSTANCE.buildQuery(
                    *productArgs(param0, param1, param2, param3, param4, true)
                ),
                null
            )

            10 -> navigator.navigate(
                ProductDetailSummaryScreen.INSTANCE.buildQuery(
                    *productArgs(param0, param1, param2, param3, param4, false)
                ),
                null
            )

            // Ids 3, 12 and 18 all open the registration route with the same argument mapping.
            3, 12, 18 -> navigator.navigate(
                RegistrationScreen.INSTANCE.buildQuery(
                    *registrationArgs(param0, param1, param2, param3, param4)
                ),
                null
            )

            else -> navigator.navigate(
                ProductDetailSummaryScreen.INSTANCE.buildQuery(
                    *productArgs(param0, param1, param2, param3, param4, true)
                ),
                null
            )
        }
        return Unit
    }

    /**
     * Expects latitude, longitude, dial code and mobile as non-null Strings, then an address id as
     * any Number. The address id is truncated by toInt, so 4.9 becomes 4. navigateFrom is fixed by
     * the calling branch rather than taken from the arguments.
     */
    private fun deliveryAddressArgs(
        param0: Any?,
        param1: Any?,
        param2: Any?,
        param3: Any?,
        param4: Any?,
        navigateFrom: String
    ): Array<String> {
        val latitude = param0 as String
        val longitude = param1 as String
        val dialCode = param2 as String
        val mobile = param3 as String
        val addressId = (param4 as Number).toInt()

        return arrayOf(
            formatOptionalParam(latitude, "arg_map_latitude"),
            formatOptionalParam(longitude, "arg_map_longitude"),
            formatOptionalParam(dialCode, "arg_dial_code"),
            formatOptionalParam(mobile, "arg_mobile"),
            formatIntParam(addressId, "arg_address_id"),
            formatNullableParam(navigateFrom, "arg_navigate_from")
        )
    }

    /**
     * Expects three Booleans followed by dial code and mobile Strings. The Boolean formatter takes
     * the key first, while the optional formatter takes the value first.
     */
    private fun deliveryMethodArgs(
        param0: Any?,
        param1: Any?,
        param2: Any?,
        param3: Any?,
        param4: Any?
    ): Array<String> {
        val cartHasAddress = param0 as Boolean
        val pickupAddress = param1 as Boolean
        val billingAddress = param2 as Boolean
        val dialCode = param3 as String
        val mobile = param4 as String

        return arrayOf(
            formatBoolParam("arg_is_cart_has_address", cartHasAddress),
            formatBoolParam("arg_is_pickup_address", pickupAddress),
            formatBoolParam("arg_is_billing_address", billingAddress),
            formatOptionalParam(dialCode, "arg_dial_code"),
            formatOptionalParam(mobile, "arg_mobile")
        )
    }

    /**
     * encodeName affects only the product name. The image is always passed through encodeUrl,
     * while the url key, id and short description are passed unchanged.
     */
    private fun productArgs(
        param0: Any?,
        param1: Any?,
        param2: Any?,
        param3: Any?,
        param4: Any?,
        encodeName: Boolean
    ): Array<String> {
        val urlKey = param0 as String
        val productId = param1 as String
        val productName = param2 as String
        val productImage = param3 as String
        val productShortSpec = param4 as String

        return arrayOf(
            formatNullableParam(urlKey, "arg_product_url"),
            formatNullableParam(productId, "arg_product_id"),
            formatNullableParam(
                if (encodeName) encodeUrl(productName) else productName,
                "arg_product_name"
            ),
            formatNullableParam(encodeUrl(productImage), "arg_product_image"),
            formatNullableParam(productShortSpec, "arg_short_desc")
        )
    }

    /**
     * All five arguments must be non-null Strings, in the order dial code, mobile, email, first
     * name, last name.
     */
    private fun registrationArgs(
        param0: Any?,
        param1: Any?,
        param2: Any?,
        param3: Any?,
        param4: Any?
    ): Array<String> {
        val dialCode = param0 as String
        val mobile = param1 as String
        val email = param2 as String
        val firstName = param3 as String
        val lastName = param4 as String

        return arrayOf(
            formatOptionalParam(dialCode, "arg_dial_code"),
            formatOptionalParam(mobile, "arg_mobile"),
            formatOptionalParam(email, "arg_email"),
            formatOptionalParam(firstName, "arg_firstname"),
            formatOptionalParam(lastName, "arg_lastname")
        )
    }
}
