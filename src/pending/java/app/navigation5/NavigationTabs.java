/*
 * Holds two shared Compose lambdas, each wrapping a different ScreenTransitionLambda constant
 * under its own fixed integer key. Both are built once, when the class initializes.
 */
package app.navigation5;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class NavigationTabs {

    public static final ComposableLambdaImpl primaryTab = new ComposableLambdaImpl(
            -1849592458,
            false,
            ScreenTransitionLambda.SCREEN_0);

    public static final ComposableLambdaImpl secondaryTab = new ComposableLambdaImpl(
            2037351223,
            false,
            ScreenTransitionLambda.SCREEN_1);
}
