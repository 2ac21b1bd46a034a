package review

/** An intent of the my-reviews screen (rate a product, remove a review, back). */
abstract class ReviewIntent
