package app.navigation.screens;

import util.HashUtils;

public final class CreateMukkafaScreen extends QueryBuilder {
    /**
     * The class is spelled Mukkafa, while the name and route use create_caldeza_screen. The string
     * form is what reaches QueryBuilder.
     */
    public static final CreateMukkafaScreen INSTANCE = new CreateMukkafaScreen(
        "create_caldeza_screen",
        HashUtils.appendLastArg("arg_email", new StringBuilder("create_caldeza_screen?")), 1
    );
    public CreateMukkafaScreen(String name, String route, int group) { super(name, route, group); }

    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof CreateMukkafaScreen)) return false; return true; }
    @Override public int hashCode() { return 1625039032; }
    @Override public String toString() { return "CreateMukkafaScreen"; }
}
