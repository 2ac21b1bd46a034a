package review

/** The my-reviews screen's back button. */
object BackClick : ReviewIntent()
