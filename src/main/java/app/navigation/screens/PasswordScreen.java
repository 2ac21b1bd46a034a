/*
 * Builds the password route when the class is initialised and passes it with group 1.
 * appendArgPair adds dial code and mobile to the builder, and appendLastArg then finishes the
 * route with email. The result has three arguments in that order.
 */
package app.navigation.screens;

import util.HashUtils;

public final class PasswordScreen extends QueryBuilder {
    public static final PasswordScreen INSTANCE;

    static {
        StringBuilder builder = new StringBuilder("password_screen?");
        // This call must come before appendLastArg, which ends the route on the same builder.
        HashUtils.appendArgPair("arg_dial_code", builder, ',', "arg_mobile", ',');
        INSTANCE = new PasswordScreen("password_screen", HashUtils.appendLastArg("arg_email", builder), 1);
    }
    public PasswordScreen(String name, String route, int group) { super(name, route, group); }

    /**
     * Only the type is compared, so all instances are equal.
     */
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof PasswordScreen)) return false; return true; }
    @Override public int hashCode() { return 579989107; }
    @Override public String toString() { return "PasswordScreen"; }
}
