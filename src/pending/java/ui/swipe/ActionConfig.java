/*
 * Holds a callback and a delay in milliseconds. The constructor fixes scale at 1.0 and enabled at
 * true, so only the first two fields differ between instances.
 */
package ui.swipe;

import app.nav.ComposableLambda;

import kotlin.jvm.functions.Function0;

public final class ActionConfig {
    public final Function0 callback;
    public final long delayMillis;
    public final boolean enabled;
    public final double scale;

    public ActionConfig(Function0 callback, long delayMillis) {
        ComposableLambda defaultLambda = n9.b_2.a;
        this.callback = callback;
        this.delayMillis = delayMillis;
        this.scale = 1.0d;
        this.enabled = true;
    }
}
