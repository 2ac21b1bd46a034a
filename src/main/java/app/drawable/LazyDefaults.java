/*
 * Holds one shared lazily built value whose initialization does no thread locking.
 */
package app.drawable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class LazyDefaults {
    public static final Lazy defaultLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, MainHandlerFactory.INSTANCE);
}
