package app.state

import status.LoadStatus

/** The content status (status.LoadStatus) as the first commit's FeedComposables.kt tells its cases apart. */
sealed class LoadState {
    object Idle : LoadState()

    object Loading : LoadState()

    object Success : LoadState()

    class Error(val error: Any?) : LoadState()
}

/** The content status in FeedComposables.kt's terms. */
val LoadStatus.loadState: LoadState
    get() = when (this) {
        LoadStatus.Loading -> LoadState.Loading
        LoadStatus.Loaded -> LoadState.Success
        is LoadStatus.Error -> LoadState.Error(error)
        else -> LoadState.Idle
    }
