package contract

/** One-shot event: the screen goes back. */
object NavigateBack
