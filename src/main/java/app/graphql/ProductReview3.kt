/*
 * Holds one product review. Equality still comes from the data class, while hashCode is written by
 * hand.
 */
package app.graphql

data class ProductReview3(
  val ratingValue: Int?,
  val id: String?,
  val nickname: String,
  val summary: String,
  val text: String,
  val createdAt: String,
  val reviewImages: List<String?>?
) {
  override fun hashCode(): Int {
    // Fields are folded in the order id, nickname, rating, summary, text, images, createdAt, and
    // each null adds 0. For example, when id is null the result starts at 0 and then becomes
    // nickname.hashCode().
    var result = id?.hashCode() ?: 0
    result = result * 31 + nickname.hashCode()
    result = result * 31 + (ratingValue?.hashCode() ?: 0)
    result = result * 31 + summary.hashCode()
    result = result * 31 + text.hashCode()
    result = result * 31 + (reviewImages?.hashCode() ?: 0)
    result = result * 31 + createdAt.hashCode()
    return result
  }

  override fun toString(): String =
    "Item1(id=$id, nickname=$nickname, rating_value=$ratingValue, summary=$summary, text=$text, review_images=$reviewImages, created_at=$createdAt)"
}
