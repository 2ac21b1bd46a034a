package state

/**
 * What a screen's content shows: a loader, its content, or the error its load ended in. States
 * other than these may stand for "nothing yet"; the screens draw nothing for them.
 */
interface ScreenState

/** The content is loading. */
object LoadingState : ScreenState

/** The content is loaded and shown. */
object SuccessState : ScreenState

/** The same state as SuccessState, under the name some screens use. */
val LoadedState: ScreenState get() = SuccessState

/** The load failed with error. */
data class ErrorState(val error: Throwable) : ScreenState
