package app.di.builder

import androidx.lifecycle.SavedStateHandle
import app.di.AppComponent
import app.di.AppComponent2
import app.di.ViewModelFactory
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent

/**
 * Builds one view model's component (ViewModelFactory) over the saved-state handle it is given,
 * for Hilt's view-model factories. [kind] is the number Hilt gave this builder; it picks nothing.
 */
class ViewModelComponentBuilder(
    val kind: Int,
    val module: AppComponent2,
    val componentImpl: AppComponent,
) : dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private var savedStateHandle: SavedStateHandle? = null

    override fun savedStateHandle(handle: SavedStateHandle) = apply { savedStateHandle = handle }

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle) = this

    override fun build(): ViewModelComponent = ViewModelFactory(module, componentImpl, savedStateHandle)
}
