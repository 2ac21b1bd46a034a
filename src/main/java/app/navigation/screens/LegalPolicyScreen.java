/*
 * Holds one shared route for the legal policy screen. It is the screen name and a question mark,
 * finished by appendLastArg with the policy as its only argument, and it goes to QueryBuilder with
 * group 1.
 */
package app.navigation.screens;

import util.HashUtils;

public final class LegalPolicyScreen extends QueryBuilder {
    public static final LegalPolicyScreen INSTANCE = new LegalPolicyScreen(
        "legal_policy_screen",
        HashUtils.appendLastArg("arg_policy", new StringBuilder("legal_policy_screen?")), 1
    );
    public LegalPolicyScreen(String name, String route, int group) { super(name, route, group); }

    /**
     * Equality checks only the type, so every instance matches any other.
     */
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof LegalPolicyScreen)) return false; return true; }
    @Override public int hashCode() { return -423056757; }
    @Override public String toString() { return "LegalPolicyScreen"; }
}
