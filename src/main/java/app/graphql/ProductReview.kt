/*
 * Holds one review of a product: its rating, id, reviewer nickname, summary, text, required
 * creation time and image list. Equality compares all seven fields.
 */
package app.graphql

class ProductReview(
 val ratingValue: Int?,
 val id: String?,
 val nickname: String?,
 val summary: String?,
 val text: String?,
 val createdAt: String,
 val reviewImages: List<String>?,
) {
 override fun equals(other: Any?): Boolean {
  if (this === other) return true
  if (other !is ProductReview) return false
  if (this.id != other.id) return false
  if (this.nickname != other.nickname) return false
  if (this.summary != other.summary) return false
  if (this.ratingValue != other.ratingValue) return false
  if (this.text != other.text) return false
  if (this.reviewImages != other.reviewImages) return false
  if (this.createdAt != other.createdAt) return false
  return true
 }

 override fun hashCode(): Int {
  var result = id?.hashCode() ?: 0
  result = 31 * result + (nickname?.hashCode() ?: 0)
  // summary is nullable, and Kotlin's hashCode on a nullable receiver gives 0 for null. This
  // matches the explicit ?: 0 used for the other optional fields, and text below works the same
  // way.
  result = 31 * result + summary.hashCode()
  result = 31 * result + (ratingValue?.hashCode() ?: 0)
  result = 31 * result + text.hashCode()
  result = 31 * result + (reviewImages?.hashCode() ?: 0)
  result = 31 * result + createdAt.hashCode()
  return result
 }

 /**
  * The text prints under the label Item1, with field names in their snake_case response form.
  */
 override fun toString(): String = "Item1(id=$id, nickname=$nickname, summary=$summary, rating_value=" +
   "$ratingValue, text=$text, review_images=$reviewImages, created_at=$createdAt)"
}
