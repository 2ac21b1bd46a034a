package pickuplocation

/** One-shot event: the pickup store screen goes back. */
object NavigateBack
