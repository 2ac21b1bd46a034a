package app.graphql

import com.apollographql.apollo3.api.Query
class PendingReviewsData(
    pendingReviews: List<PendingReview?>) : Query.Data {
  /**
   * Holds the passed list itself, so equals and hashCode see later changes to
   * it.
   */
  val pendingReviews: List<PendingReview?> = pendingReviews

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PendingReviewsData) return false
    if (pendingReviews != other.pendingReviews) return false
    return true
  }

  override fun hashCode(): Int = pendingReviews.hashCode()

  override fun toString(): String = "Data(getPendingReviewsByCustomerId=$pendingReviews)"
}
