/*
 * Holds one product review as eleven nullable fields covering the review itself and the product it
 * belongs to. Equality, hash and text form each use every field.
 */
package app.graphql

class ProductReview2(
  val id: String?,
  val nickname: String?,
  val summary: String?,
  val text: String?,
  val entityPkValue: Int?,
  val productImage: String?,
  val productName: String?,
  val statusId: Int?,
  val createdAt: String?,
  val urlKey: String?,
  val rating: Int?
) {
  /**
   * Checks the fields in constructor order and stops at the first mismatch; a null field matches
   * only null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ProductReview2) {
      return false
    }

    if (id != other.id) {
      return false
    }
    if (nickname != other.nickname) {
      return false
    }
    if (summary != other.summary) {
      return false
    }
    if (text != other.text) {
      return false
    }
    if (entityPkValue != other.entityPkValue) {
      return false
    }
    if (productImage != other.productImage) {
      return false
    }
    if (productName != other.productName) {
      return false
    }
    if (statusId != other.statusId) {
      return false
    }
    if (createdAt != other.createdAt) {
      return false
    }
    if (urlKey != other.urlKey) {
      return false
    }
    if (rating != other.rating) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Seeds the hash from id, or 0 when id is null, then folds each later field in as 31 * result
    // + (hash or 0). With only rating = 4 set, every step before the last stays 0, so the result
    // is 4.
    var result = id?.hashCode() ?: 0
    result = 31 * result + (nickname?.hashCode() ?: 0)
    result = 31 * result + (summary?.hashCode() ?: 0)
    result = 31 * result + (text?.hashCode() ?: 0)
    result = 31 * result + (entityPkValue?.hashCode() ?: 0)
    result = 31 * result + (productImage?.hashCode() ?: 0)
    result = 31 * result + (productName?.hashCode() ?: 0)
    result = 31 * result + (statusId?.hashCode() ?: 0)
    result = 31 * result + (createdAt?.hashCode() ?: 0)
    result = 31 * result + (urlKey?.hashCode() ?: 0)
    result = 31 * result + (rating?.hashCode() ?: 0)
    return result
  }

  /**
   * Prints under the label GetProductReviewsByCustomer with snake_case keys such as
   * entity_pk_value, so log text does not show the class name.
   */
  override fun toString(): String =
      "GetProductReviewsByCustomer(id=${id}, nickname=${nickname}, summary=${summary}, text=${text}, entity_pk_value=${entityPkValue}, product_image=${productImage}, product_name=${productName}, status_id=${statusId}, created_at=${createdAt}, url_key=${urlKey}, rating=${rating})"
}
