/*
 * Makes a new RetainedLifecycleImpl on every get; AppComponent wraps it in DoubleCheck so only the
 * first is kept.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

public final class SingletonProvider implements Provider<Object> {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
