package review

/** The chosen star rating, 1 to 5. */
data class UpdateRating(val rating: Int) : AddReviewIntent()
