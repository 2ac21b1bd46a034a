/*
 * Builds the login with mobile route when the class is initialised and passes it with group 1.
 * appendArgPair adds navigate from and message to the shared builder, and appendLastArg then
 * finishes the route with email. The result has three arguments in that order.
 */
package app.navigation.screens;

import util.HashUtils;

public final class LoginWithMobileScreen extends QueryBuilder {
    public static final LoginWithMobileScreen INSTANCE;

    static {
        StringBuilder builder = new StringBuilder("login_with_mobile_screen?");
        // This call must come before appendLastArg, since both write to the same builder.
        HashUtils.appendArgPair("arg_navigate_from", builder, ',', "arg_message", ',');
        INSTANCE = new LoginWithMobileScreen("login_with_mobile_screen", HashUtils.appendLastArg("arg_email", builder), 1);
    }
    public LoginWithMobileScreen(String name, String route, int group) { super(name, route, group); }

    /**
     * Only the type is compared, so all instances are equal.
     */
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof LoginWithMobileScreen)) return false; return true; }
    @Override public int hashCode() { return 1775537169; }
    @Override public String toString() { return "LoginWithMobileScreen"; }
}
