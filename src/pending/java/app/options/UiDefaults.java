/*
 * Holds one shared composable lambda, created once at class load with SectionHeaderItem.
 */
package app.options;

import app.nav.ComposableLambda;

public abstract class UiDefaults {
    public static final ComposableLambda defaultStyle = new ComposableLambda(
            2131984241,false, SectionHeaderItem.INSTANCE
    );
}
