/*
 * Defines the general content route by concatenation. It is the screen name and a question mark,
 * then placeholders for the content type and the content title joined by a comma, and it is passed
 * to QueryBuilder with group 1.
 */
package app.navigation.screens;

import app.bridge.ScreenComposablesKt;

public final class GeneralContentScreen2 extends QueryBuilder {
    public static final GeneralContentScreen2 INSTANCE = new GeneralContentScreen2(
        "general_content_screen",
        "general_content_screen?" + ScreenComposablesKt.navArgPlaceholder("arg_general_content_type") + "," + ScreenComposablesKt.navArgPlaceholder("arg_general_content_title"), 1

    );
    public GeneralContentScreen2(String name, String route, int group) { super(name, route, group); }

    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof GeneralContentScreen2)) return false; return true; }
    @Override public int hashCode() { return 329846985; }
    /**
     * The returned text omits the trailing 2 in the class name, so logs show GeneralContentScreen.
     */
    @Override public String toString() { return "GeneralContentScreen"; }
}
