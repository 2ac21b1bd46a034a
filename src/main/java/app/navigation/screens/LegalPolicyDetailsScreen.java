/*
 * Defines the legal policy details route by concatenation. It is the screen name and a question
 * mark, then placeholders for the policy and the full URL joined by a comma, and it is passed with
 * group 0.
 */
package app.navigation.screens;

import app.bridge.ScreenComposablesKt;

public final class LegalPolicyDetailsScreen extends QueryBuilder {
    public static final LegalPolicyDetailsScreen INSTANCE = new LegalPolicyDetailsScreen(
        "legal_policy_details_screen",
        "legal_policy_details_screen?" + ScreenComposablesKt.navArgPlaceholder("arg_policy") + "," + ScreenComposablesKt.navArgPlaceholder("arg_full_url"), 0

    );
    public LegalPolicyDetailsScreen(String name, String route, int group) { super(name, route, group); }

    /**
     * Only the type is compared, so all instances are equal.
     */
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof LegalPolicyDetailsScreen)) return false; return true; }
    @Override public int hashCode() { return -2038629182; }
    @Override public String toString() { return "LegalPolicyDetailsScreen"; }
}
