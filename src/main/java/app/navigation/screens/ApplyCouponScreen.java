/*
 * Holds one shared route for the apply coupon screen. It is the screen name and a question mark,
 * finished by appendLastArg with the applied coupon item argument, and it goes to QueryBuilder
 * with group 2.
 */
package app.navigation.screens;

import util.HashUtils;

public final class ApplyCouponScreen extends QueryBuilder {
    public static final ApplyCouponScreen INSTANCE = new ApplyCouponScreen(
        "apply_coupon_screen",
        HashUtils.appendLastArg("arg_applied_coupon_item", new StringBuilder("apply_coupon_screen?")), 2
    );
    public ApplyCouponScreen(String name, String route, int group) { super(name, route, group); }

    /**
     * Only the type is compared, so all instances are equal and share one constant hash.
     */
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof ApplyCouponScreen)) return false; return true; }
    @Override public int hashCode() { return -520651940; }
    @Override public String toString() { return "ApplyCouponScreen"; }
}
