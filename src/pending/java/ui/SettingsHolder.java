/*
 * Holds one static a_2 instance, created once when the class is loaded.
 */
package ui;

import app.nav.a_2;

public abstract class SettingsHolder {
    public static final a_2 composableLambda = new a_2(152144388, false, DividerItem.INSTANCE);
}
