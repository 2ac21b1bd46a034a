/*
 * Opens the OTP verification screen with contact details and picks the source of the request by
 * index. An instance pairs a host, which must be a NavHostController, with an index fixed at
 * construction. invoke takes six untyped arguments, casts them to dial code, mobile, email, two
 * flags and delivery method, and turns each into a named route parameter through the bridge
 * helpers. It then hands the query built by OTPVerificationScreen to navigate. The branches differ
 * only in the navigate-from value.
 */
package app.navigation3

import app.navigation.screens.OTPVerificationScreen
import app.bridge.formatBoolParam
import app.bridge.formatNullableParam
import app.bridge.formatOptionalParam
import androidx.navigation.NavHostController
import androidx.navigation.NavController
import kotlin.jvm.internal.Lambda

/**
 * Indices 0-6 open the OTP verification route with the given contact details and
 * source (index 6 and any other: DELETE_ACCOUNT; the popup-position branch R8 merged in is
 * AuthNavigationActionInternals, pending).
 */
class AuthNavigationAction(
  val host: Any?,
  val index: kotlin.Int,
) : Lambda<Any?>(6), kotlin.jvm.functions.Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
  /**
   * Arguments are positional: p1 to p3 and p6 must be non-null Strings and p4 and p5 must be
   * Booleans, or a cast fails before any navigation happens. The result is whatever navigate
   * returns in the branch taken. Index 0 and 4 tag the request GUEST_USER, 1 and 3 SIGN_IN, 2 and
   * 5 PASSWORD, and every other value, negatives included, DELETE_ACCOUNT; for example, index 7
   * runs the else branch.
   */
  override
      operator
      fun
  invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?,
    p4: Any?,
    p5: Any?,
    p6: Any?,
  ): Any? = when (index) {
    0->{
      // Casting every argument up front means a wrong type or a null stops the call here, before
      // the route is built.
      val dialCode: kotlin.String = p1 as kotlin.String
      val mobile: kotlin.String = p2 as kotlin.String
      val email: kotlin.String = p3 as kotlin.String
      // p4 and p5 are unboxed to Boolean, so a null in either position also fails the cast.
      val isWhatsapp: kotlin.Boolean = p4 as kotlin.Boolean
      val fromDeliveryAddress: kotlin.Boolean = p5 as kotlin.Boolean
      val deliveryMethod: kotlin.String = p6 as kotlin.String
      // Parameters go to buildQuery in a fixed order: dial code, mobile, email, WhatsApp flag,
      // delivery-address flag, delivery method, the register request, and the navigate-from tag.
      // The register request is always the ready-made text arg_register_request=null. The booleans
      // use formatBoolParam with the name first, and the strings use the extension form with the
      // value as receiver.
      val route = OTPVerificationScreen.INSTANCE.buildQuery(dialCode.formatOptionalParam("arg_dial_code"),
          mobile.formatOptionalParam("arg_mobile"),email.formatOptionalParam("arg_email"),
          formatBoolParam("arg_is_whatsapp", isWhatsapp),formatBoolParam("arg_from_delivery_address",
          fromDeliveryAddress),deliveryMethod.formatOptionalParam("arg_delivery_method"),
          "arg_register_request=null","GUEST_USER".formatNullableParam("arg_navigate_from"))
      // host must be an NavHostController for indices 0-6, and every branch passes the same null and 6 after the
      // route.
      (host as NavHostController).navigate(route, null)
    }
    // SIGN_IN source, identical to index 3 in every argument, so both indices lead to the same
    // route for the same input.
    1->{
      val dialCode: kotlin.String = p1 as kotlin.String
      val mobile: kotlin.String = p2 as kotlin.String
      val email: kotlin.String = p3 as kotlin.String
      val isWhatsapp: kotlin.Boolean = p4 as kotlin.Boolean
      val fromDeliveryAddress: kotlin.Boolean = p5 as kotlin.Boolean
      val deliveryMethod: kotlin.String = p6 as kotlin.String
      val route = OTPVerificationScreen.INSTANCE.buildQuery(dialCode.formatOptionalParam("arg_dial_code"),
          mobile.formatOptionalParam("arg_mobile"),email.formatOptionalParam("arg_email"),
          formatBoolParam("arg_is_whatsapp", isWhatsapp),formatBoolParam("arg_from_delivery_address",
          fromDeliveryAddress),deliveryMethod.formatOptionalParam("arg_delivery_method"),
          "arg_register_request=null","SIGN_IN".formatNullableParam("arg_navigate_from"))
      (host as NavHostController).navigate(route, null)
    }
    // PASSWORD source, shared with index 5, with the same parameter order as every other branch.
    2->{
      val dialCode: kotlin.String = p1 as kotlin.String
      val mobile: kotlin.String = p2 as kotlin.String
      val email: kotlin.String = p3 as kotlin.String
      val isWhatsapp: kotlin.Boolean = p4 as kotlin.Boolean
      val fromDeliveryAddress: kotlin.Boolean = p5 as kotlin.Boolean
      val deliveryMethod: kotlin.String = p6 as kotlin.String
      val route = OTPVerificationScreen.INSTANCE.buildQuery(dialCode.formatOptionalParam("arg_dial_code"),
          mobile.formatOptionalParam("arg_mobile"),email.formatOptionalParam("arg_email"),
          formatBoolParam("arg_is_whatsapp", isWhatsapp),formatBoolParam("arg_from_delivery_address",
          fromDeliveryAddress),deliveryMethod.formatOptionalParam("arg_delivery_method"),
          "arg_register_request=null","PASSWORD".formatNullableParam("arg_navigate_from"))
      (host as NavHostController).navigate(route, null)
    }
    // Same SIGN_IN route as index 1.
    3->{
      val dialCode: kotlin.String = p1 as kotlin.String
      val mobile: kotlin.String = p2 as kotlin.String
      val email: kotlin.String = p3 as kotlin.String
      val isWhatsapp: kotlin.Boolean = p4 as kotlin.Boolean
      val fromDeliveryAddress: kotlin.Boolean = p5 as kotlin.Boolean
      val deliveryMethod: kotlin.String = p6 as kotlin.String
      val route = OTPVerificationScreen.INSTANCE.buildQuery(dialCode.formatOptionalParam("arg_dial_code"),
          mobile.formatOptionalParam("arg_mobile"),email.formatOptionalParam("arg_email"),
          formatBoolParam("arg_is_whatsapp", isWhatsapp),formatBoolParam("arg_from_delivery_address",
          fromDeliveryAddress),deliveryMethod.formatOptionalParam("arg_delivery_method"),
          "arg_register_request=null","SIGN_IN".formatNullableParam("arg_navigate_from"))
      (host as NavHostController).navigate(route, null)
    }
    // GUEST_USER again, matching index 0 exactly.
    4->{
      val dialCode: kotlin.String = p1 as kotlin.String
      val mobile: kotlin.String = p2 as kotlin.String
      val email: kotlin.String = p3 as kotlin.String
      val isWhatsapp: kotlin.Boolean = p4 as kotlin.Boolean
      val fromDeliveryAddress: kotlin.Boolean = p5 as kotlin.Boolean
      val deliveryMethod: kotlin.String = p6 as kotlin.String
      val route = OTPVerificationScreen.INSTANCE.buildQuery(dialCode.formatOptionalParam("arg_dial_code"),
          mobile.formatOptionalParam("arg_mobile"),email.formatOptionalParam("arg_email"),
          formatBoolParam("arg_is_whatsapp", isWhatsapp),formatBoolParam("arg_from_delivery_address",
          fromDeliveryAddress),deliveryMethod.formatOptionalParam("arg_delivery_method"),
          "arg_register_request=null","GUEST_USER".formatNullableParam("arg_navigate_from"))
      (host as NavHostController).navigate(route, null)
    }
    // PASSWORD again, matching index 2 exactly.
    5->{
      val dialCode: kotlin.String = p1 as kotlin.String
      val mobile: kotlin.String = p2 as kotlin.String
      val email: kotlin.String = p3 as kotlin.String
      val isWhatsapp: kotlin.Boolean = p4 as kotlin.Boolean
      val fromDeliveryAddress: kotlin.Boolean = p5 as kotlin.Boolean
      val deliveryMethod: kotlin.String = p6 as kotlin.String
      val route = OTPVerificationScreen.INSTANCE.buildQuery(dialCode.formatOptionalParam("arg_dial_code"),
          mobile.formatOptionalParam("arg_mobile"),email.formatOptionalParam("arg_email"),
          formatBoolParam("arg_is_whatsapp", isWhatsapp),formatBoolParam("arg_from_delivery_address",
          fromDeliveryAddress),deliveryMethod.formatOptionalParam("arg_delivery_method"),
          "arg_register_request=null","PASSWORD".formatNullableParam("arg_navigate_from"))
      (host as NavHostController).navigate(route, null)
    }
    else->{
      // Reached for 6 and for any index not matched above, and tags the request DELETE_ACCOUNT.
      val dialCode: kotlin.String = p1 as kotlin.String
      val mobile: kotlin.String = p2 as kotlin.String
      val email: kotlin.String = p3 as kotlin.String
      val isWhatsapp: kotlin.Boolean = p4 as kotlin.Boolean
      val fromDeliveryAddress: kotlin.Boolean = p5 as kotlin.Boolean
      val deliveryMethod: kotlin.String = p6 as kotlin.String
      val route = OTPVerificationScreen.INSTANCE.buildQuery(dialCode.formatOptionalParam("arg_dial_code"),
          mobile.formatOptionalParam("arg_mobile"),email.formatOptionalParam("arg_email"),
          formatBoolParam("arg_is_whatsapp", isWhatsapp),formatBoolParam("arg_from_delivery_address",
          fromDeliveryAddress),deliveryMethod.formatOptionalParam("arg_delivery_method"),
          "arg_register_request=null","DELETE_ACCOUNT".formatNullableParam("arg_navigate_from"))
      (host as NavHostController).navigate(route, null)
    }
  }
}
