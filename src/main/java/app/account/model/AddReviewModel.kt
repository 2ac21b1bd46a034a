/*
 * Carries a review's SKU, nickname, summary, text and numeric rating, all nullable.
 */
package app.account.model

data class AddReviewModel(
    val sku: String?,
    val nickName: String?,
    val summary: String?,
    val text: String?,
    val ratingValue: Double?
)
