/*
 * Class load sets defaultIndex to 0 and passes ListCounterState.INSTANCE to LazyKt.b.
 */
package app.defaults;

import kotlin.LazyKt;

public abstract class Defaults
{
    public static final int defaultIndex;
    
    static {
        defaultIndex = 0;
        LazyKt.b(ListCounterState.INSTANCE);
    }
}
