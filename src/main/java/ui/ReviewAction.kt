package ui

import review.ReviewIntent

/** A tap on a row of the my-reviews lists. */
internal abstract class ReviewAction : ReviewIntent()
