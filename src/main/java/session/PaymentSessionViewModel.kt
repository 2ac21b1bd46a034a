package session

import androidx.lifecycle.ViewModel
import app.di.AppComponent
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl

/**
 * Keeps an activity's retained component across configuration changes (Hilt's retained-component
 * view model). When the activity finishes for good, the component's lifecycle is cleared.
 */
class PaymentSessionViewModel(val component: AppComponent, val sessionDelegate: PaymentSessionDelegate) : ViewModel() {
    override fun onCleared() {
        super.onCleared()
        (component.activityRetainedLifecycle as RetainedLifecycleImpl).dispatchOnCleared()
        sessionDelegate.target = null
    }
}
