/*
 * Holds four nullable text fields with value equality written out by hand. equals and hashCode use
 * all four fields in the same order, so equal instances hash alike and can serve as map or set
 * keys.
 */
package app.graphql

class BrandWarranty2(
  brand_image: String?,
  content: String?,
  link_text: String?,
  brand_name: String?,
) {
  val brand_image: String? = brand_image
  val content: String? = content
  val link_text: String? = link_text
  val brand_name: String? = brand_name
  operator fun component1(): String? = brand_image

  operator fun component2(): String? = content

  operator fun component3(): String? = link_text

  operator fun component4(): String? = brand_name

  /**
   * Every argument is required, so pass the current values for any fields that should stay
   * unchanged.
   */
  fun copy(
    brand_image: String?,
    content: String?,
    link_text: String?,
    brand_name: String?,
  ): BrandWarranty2 = BrandWarranty2(brand_image, content, link_text, brand_name)

  /**
   * Prints under the label Brand_warranty, not the class name.
   */
  override fun toString(): String =
    "Brand_warranty(" +
      "brand_image=${brand_image}, content=${content}, link_text=${link_text}, brand_name=${brand_name})"

  override fun hashCode(): Int {
    // A null brand_image hashes to 0 through Kotlin's nullable hashCode extension, so no explicit
    // null check is needed.
    var result = brand_image.hashCode()
    result = 31 * result + (content?.hashCode() ?: 0)
    result = 31 * result + (link_text?.hashCode() ?: 0)
    result = 31 * result + (brand_name?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is BrandWarranty2) {
      return false
    }

    if (!(brand_image == other.brand_image)) {
      return false
    }
    if (!(content == other.content)) {
      return false
    }
    if (!(link_text == other.link_text)) {
      return false
    }
    if (!(brand_name == other.brand_name)) {
      return false
    }

    return true
  }
}
