/*
 * Holds one review's fields, all nullable, so any may be absent.
 */
package order.model

data class AddReviewModel(
    val id: String?,
    val sku: String?,
    val nickName: String?,
    val summary: String?,
    val text: String?,
    val ratingValue: Double?
)
