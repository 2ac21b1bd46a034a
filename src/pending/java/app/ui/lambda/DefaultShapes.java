package app.ui.lambda;

import app.nav.ComposableLambda;

public abstract class DefaultShapes {
    /**
     * Built once when the class loads and shared by every use; it wraps
     * ActionButtonLambda.instance.
     */
    public static final ComposableLambda value = new ComposableLambda(2072995956, false, ActionButtonLambda.instance);
}
