/*
 * Holds one shared route for the reset password screen. It is the screen name and a question mark,
 * finished by appendLastArg with email as its only argument, and it goes to QueryBuilder with
 * group 1.
 */
package app.navigation.screens;

import util.HashUtils;

public final class ResetPasswordScreen extends QueryBuilder {
    public static final ResetPasswordScreen INSTANCE = new ResetPasswordScreen(
        "reset_password_screen",
        HashUtils.appendLastArg("arg_email", new StringBuilder("reset_password_screen?")), 1
    );
    public ResetPasswordScreen(String name, String route, int group) { super(name, route, group); }

    /**
     * Equality checks only the type, so every instance equals any other.
     */
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof ResetPasswordScreen)) return false; return true; }
    @Override public int hashCode() { return 557738506; }
    @Override public String toString() { return "ResetPasswordScreen"; }
}
