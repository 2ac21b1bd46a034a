/*
 * Holds one brand entry of seven nullable fields and gives it value semantics written out by hand.
 * Destructuring follows constructor order, and copy rebuilds from all seven arguments. equals and
 * hashCode both use every field in the same order, so two instances are equal exactly when all
 * seven fields match, and equal instances always hash alike.
 */
package app.graphql

class BrandNameInfo(
  id: Int?,
  name: String?,
  url_key: String?,
  image: String?,
  target_category_id: String?,
  target_type: String?,
  block_type: String?,
) {
  val id: Int? = id
  val name: String? = name
  val url_key: String? = url_key
  val image: String? = image
  val target_category_id: String? = target_category_id
  val target_type: String? = target_type
  val block_type: String? = block_type
  /**
   * Component order matches the constructor order, so val (id, name, url_key) = info binds the
   * first three fields.
   */
  operator fun component1(): Int? = id

  operator fun component2(): String? = name

  operator fun component3(): String? = url_key

  operator fun component4(): String? = image

  operator fun component5(): String? = target_category_id

  operator fun component6(): String? = target_type

  operator fun component7(): String? = block_type

  /**
   * Unlike a data class copy, no parameter has a default, so callers must pass all seven values,
   * including the ones they keep unchanged.
   */
  fun copy(
    id: Int?,
    name: String?,
    url_key: String?,
    image: String?,
    target_category_id: String?,
    target_type: String?,
    block_type: String?,
  ): BrandNameInfo =
    BrandNameInfo(
      id,
      name,
      url_key,
      image,
      target_category_id,
      target_type,
      block_type,
    )

  /**
   * The printed label is GetBrandName rather than the class name, so log searches must use that
   * prefix.
   */
  override fun toString(): String =
    "GetBrandName(" +
      "id=${id}, name=${name}, url_key=${url_key}, image=${image}, target_category_id=${target_category_id}, target_type=${target_type}, block_type=${block_type})"

  override fun hashCode(): Int {
    // id is nullable, and Kotlin's hashCode on a null receiver yields 0, which matches the ?: 0
    // fallback used for the other fields.
    var result = id.hashCode()
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + (url_key?.hashCode() ?: 0)
    result = 31 * result + (image?.hashCode() ?: 0)
    result = 31 * result + (target_category_id?.hashCode() ?: 0)
    result = 31 * result + (target_type?.hashCode() ?: 0)
    result = 31 * result + (block_type?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is BrandNameInfo) {
      return false
    }

    if (!(id == other.id)) {
      return false
    }
    if (!(name == other.name)) {
      return false
    }
    if (!(url_key == other.url_key)) {
      return false
    }
    if (!(image == other.image)) {
      return false
    }
    if (!(target_category_id == other.target_category_id)) {
      return false
    }
    if (!(target_type == other.target_type)) {
      return false
    }
    if (!(block_type == other.block_type)) {
      return false
    }

    return true
  }
}
