package status

/**
 * What a screen's content area shows: nothing requested yet, a loader, the loaded content, or an
 * error carrying its cause.
 */
sealed class LoadStatus {
    /** The loaded case, as screens test for it (`is LoadStatus.Success`). */
    interface Success

    object Idle : LoadStatus()

    object Loading : LoadStatus()

    object Loaded : LoadStatus(), Success

    data class Error(val error: Any?) : LoadStatus()

    companion object {
        // Getters: the cases are subclasses, so a value fixed when LoadStatus is initialised from one of them is null.
        val IDLE: LoadStatus get() = Idle
        val LOADING: LoadStatus get() = Loading
        val LOADED: LoadStatus get() = Loaded
        val SUCCESS: LoadStatus get() = Loaded
        val Success: LoadStatus get() = Loaded
        val DEFAULT: LoadStatus get() = Idle
        val INITIAL: LoadStatus get() = Idle
    }
}

/** An error shown in place of the content. */
typealias ErrorStatus = LoadStatus.Error

/** The content is shown. */
typealias ContentStatus = LoadStatus.Loaded

/** The other names the states use for the content status and its cases. */
typealias AccountStatus = LoadStatus
typealias ListStatus = LoadStatus
typealias ErrorState = LoadStatus.Error
typealias LoadStatusError = LoadStatus.Error
typealias LoadedStatus = LoadStatus.Loaded
typealias IdleStatus = LoadStatus.Idle
