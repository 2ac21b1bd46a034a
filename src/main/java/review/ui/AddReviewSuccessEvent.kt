package review.ui

/** Tells the write-a-review screen that the review was submitted. */
object AddReviewSuccessEvent
