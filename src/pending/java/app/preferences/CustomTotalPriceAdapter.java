/*
 * Flow adapter that forwards a source flow to a downstream collector through a KeyedCollector
 * carrying a fixed key and variant.
 */
package app.preferences;

import Ug.D_2;
import Ug.i_2;
import Ug.j_2;
import k2.e_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CustomTotalPriceAdapter implements i_2 {
    // Selects which variant of KeyedCollector wraps the downstream collector.
    public final int variant;
    public final e_2 key;
    public final i_2 source;

    /**
     * The D_2 flow is stored as the upstream source. Nothing is collected until collect is called.
     */
    public CustomTotalPriceAdapter(D_2 flow, e_2 key, int i) {
        this.variant = i;
        this.source = flow;
        this.key = key;
    }

    /**
     * Each call wraps the given collector anew and delegates to source.collect with the same
     * continuation.
     */
    @Override
    public final Object collect(j_2 collector, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                Object result = this.source.collect(new KeyedCollector(collector, this.key, 0), continuation);
                // If the source suspends, the COROUTINE_SUSPENDED marker is passed up so the
                // caller resumes later. Any other result completes the collection as Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                Object result = this.source.collect(new KeyedCollector(collector, this.key, 1), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // Every variant other than 0 and 1 lands here, so a variant of 5 builds the same
            // KeyedCollector as 2.
            default: {
                Object result = this.source.collect(new KeyedCollector(collector, this.key, 2), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
