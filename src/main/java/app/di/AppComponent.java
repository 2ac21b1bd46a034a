/*
 * Keeps one retained lifecycle and hands out builders for activity components.
 * getActivityRetainedLifecycle reads a provider that caches its first result. The builder from
 * activityComponentBuilder makes a ViewModelRegistry that shares this component's module and
 * points back at this component.
 */
package app.di;

import android.app.Activity;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class AppComponent implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final AppComponent2 module;
    /**
     * Inside the anonymous builder below, this means the builder, so the outer instance is reached
     * through this field.
     */
    public final AppComponent self = this;
    public final Provider provider;

    public AppComponent(AppComponent2 appComponent2) {
        this.module = appComponent2;
        // DoubleCheck keeps the first object SingletonProvider returns, so every call to
        // getActivityRetainedLifecycle yields that one RetainedLifecycleImpl.
        this.provider = DoubleCheck.provider(new SingletonProvider());
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) provider.get();
    }

    /** Builds the component of one activity, over this retained component. */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The activity passed in is not kept, so build makes the same kind of component
                // for any activity.
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new ViewModelRegistry(module, self);
            }
        };
    }
}
