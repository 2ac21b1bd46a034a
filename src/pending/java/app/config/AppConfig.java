/*
 * Exposes one shared Compose lambda wrapping WishListGridItems.INSTANCE under a fixed integer key.
 */
package app.config;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AppConfig {

    public static final ComposableLambdaImpl homeTab = new ComposableLambdaImpl(
            -139225831,
            false,
            WishListGridItems.INSTANCE);

}
