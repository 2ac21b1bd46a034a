package app.di.lifecycle

/** Hilt's view-model factory: builds the Hilt view models by key and hands the others to its delegate. */
typealias ViewModelFactory = dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
