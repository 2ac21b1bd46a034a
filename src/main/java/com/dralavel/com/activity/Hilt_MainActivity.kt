package com.dralavel.com.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityComponentHolder
import app.splash2.ViewModelOwner
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The base that Hilt generates for the @AndroidEntryPoint MainActivity, written out: it fills the
 * activity's @Inject fields from its component as soon as it has a context, and makes
 * `by viewModels()` build the view models through the app's DI.
 */
abstract class Hilt_MainActivity : ComponentActivity(), GeneratedComponentManagerHolder {
    private val componentHolder = ActivityComponentHolder(this)

    init {
        addOnContextAvailableListener { (generatedComponent() as ViewModelOwner).injectMainActivity(this as MainActivity) }
    }

    override fun componentManager() = componentHolder

    override fun generatedComponent(): Any = componentHolder.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = componentHolder.viewModelFactory()
}
