package app.catalog2

import app.common.error.LoadingState

/** SearchLandingCmsCollector's offline error: the app's no-connection error (LoadingState). */
internal val LoadingState.NO_NETWORK: LoadingState get() = this
