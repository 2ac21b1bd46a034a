/*
 * Builds the OTP verification route when the class is initialised and passes it with group 1.
 * Three appendArgPair calls on one builder add six arguments: dial code, mobile, email, is
 * WhatsApp, from delivery address and delivery method. Placeholders for the register request and
 * navigate from are then appended directly, for eight arguments in all.
 */
package app.navigation.screens;

import app.bridge.ScreenComposablesKt;
import util.HashUtils;

public final class OTPVerificationScreen extends QueryBuilder {
    public static final OTPVerificationScreen INSTANCE;

    static {
        StringBuilder builder = new StringBuilder("otp_verification_screen?");
        // The pair calls run in sequence on the shared builder, so their order sets the argument
        // order in the route.
        HashUtils.appendArgPair("arg_dial_code", builder, ',', "arg_mobile", ',');
        HashUtils.appendArgPair("arg_email", builder, ',', "arg_is_whatsapp", ',');
        HashUtils.appendArgPair("arg_from_delivery_address", builder, ',', "arg_delivery_method", ',');
        // A literal comma joins the last two placeholders, the same separator passed to the pair
        // calls.
        INSTANCE = new OTPVerificationScreen("otp_verification_screen",
            builder.append(ScreenComposablesKt.navArgPlaceholder("arg_register_request")).append(',').append(ScreenComposablesKt.navArgPlaceholder("arg_navigate_from")).toString(), 1);
    }
    public OTPVerificationScreen(String name, String route, int group) { super(name, route, group); }

    /**
     * Only the type is compared, so all instances are equal.
     */
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof OTPVerificationScreen)) return false; return true; }
    @Override public int hashCode() { return 1591662566; }
    @Override public String toString() { return "OTPVerificationScreen"; }
}
