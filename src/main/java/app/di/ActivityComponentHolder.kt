package app.di

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.factory.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponentManager
import session.PaymentSessionViewModel

/**
 * Builds and keeps one activity's component (what Hilt's ActivityComponentManager does): the
 * retained component survives configuration changes in a view model, and each activity instance
 * gets its own ViewModelRegistry over it.
 */
class ActivityComponentHolder(private val activity: ComponentActivity) : GeneratedComponentManager<Any> {
    private val component: ViewModelRegistry by lazy {
        val retained = ViewModelProvider(activity, HiltViewModelFactory(activity, 1))[PaymentSessionViewModel::class.java]
        retained.component.activityComponentBuilder().activity(activity).build() as ViewModelRegistry
    }

    override fun generatedComponent(): Any = component

    /** The activity's view-model factory: builds the app's view models through the DI. */
    fun viewModelFactory(): ViewModelProvider.Factory = HiltViewModelFactory(component, 0)
}
