package review

/** Asks the my-reviews screen to go back. */
object NavigateBack
