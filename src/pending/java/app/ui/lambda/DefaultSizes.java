/*
 * Exposes one shared ComposableLambda wrapping StatusTextLambda.INSTANCE, created once at class
 * load.
 */
package app.ui.lambda;

import app.nav.ComposableLambda;

public abstract class DefaultSizes {
    public static final ComposableLambda value = new ComposableLambda(-2145957597, false, StatusTextLambda.INSTANCE);
}
