/*
 * Holds one shared route for the delete address screen. It is the screen name and a question mark,
 * finished by appendLastArg with the address id as its only argument, and it goes to QueryBuilder
 * with group 0.
 */
package app.navigation.screens;

import util.HashUtils;

public final class DeleteAddressScreen extends QueryBuilder {
    public static final DeleteAddressScreen INSTANCE = new DeleteAddressScreen(
        "delete_address_screen",
        HashUtils.appendLastArg("arg_address_id", new StringBuilder("delete_address_screen?")), 0
    );
    public DeleteAddressScreen(String name, String route, int group) { super(name, route, group); }

    /**
     * Only the type is compared, so all instances are equal under one constant hash.
     */
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof DeleteAddressScreen)) return false; return true; }
    @Override public int hashCode() { return 756308790; }
    @Override public String toString() { return "DeleteAddressScreen"; }
}
