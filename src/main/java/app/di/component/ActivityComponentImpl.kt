package app.di.component

import app.di.ViewModelRegistry

/** The activity's component: ViewModelRegistry holds its module, its component and its view-model keys. */
typealias ActivityComponentImpl = ViewModelRegistry
