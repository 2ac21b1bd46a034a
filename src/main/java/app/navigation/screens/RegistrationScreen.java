/*
 * Builds the registration route when the class is initialised and passes it with group 1. Two
 * appendArgPair calls on one builder add dial code, mobile, email and first name, and
 * appendLastArg then finishes the route with last name. The result has five arguments in that
 * order.
 */
package app.navigation.screens;

import util.HashUtils;

public final class RegistrationScreen extends QueryBuilder {
    public static final RegistrationScreen INSTANCE;

    static {
        StringBuilder builder = new StringBuilder("registration_screen?");
        HashUtils.appendArgPair("arg_dial_code", builder, ',', "arg_mobile", ',');
        // The pair calls run in sequence on one builder, so their order decides where each
        // argument appears.
        HashUtils.appendArgPair("arg_email", builder, ',', "arg_firstname", ',');
        INSTANCE = new RegistrationScreen("registration_screen", HashUtils.appendLastArg("arg_lastname", builder), 1);
    }
    public RegistrationScreen(String name, String route, int group) { super(name, route, group); }

    /**
     * Only the type is compared, so all instances are equal.
     */
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof RegistrationScreen)) return false; return true; }
    @Override public int hashCode() { return 662038545; }
    @Override public String toString() { return "RegistrationScreen"; }
}
