package app.di.lifecycle

/** The entry point through which an activity's component gives the view-model keys and component builder. */
typealias ViewModelFactoryEntryPoint = dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
