package review

/** An intent of the write-a-review screen (rating, title, comment, submit). */
abstract class AddReviewIntent
