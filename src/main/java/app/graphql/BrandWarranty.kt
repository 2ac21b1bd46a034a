/*
 * Carries four nullable strings and compares, hashes and prints them field by field in constructor
 * order.
 */
package app.graphql

public class Brand_warranty1(
  public val brand_image: String?,
  public val content: String?,
  public val link_text: String?,
  public val brand_name: String?,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Brand_warranty1) return false
    if (brand_image != other.brand_image) return false
    if (content != other.content) return false
    if (link_text != other.link_text) return false
    if (brand_name != other.brand_name) return false
    return true
  }

  /**
   * Folds each field into the hash with a multiply by 31, and a null field adds 0, so an instance
   * with every field null hashes to 0.
   */
  public override fun hashCode(): Int {
    var result = brand_image.hashCode()
    result = result * 31 + content.hashCode()
    result = result * 31 + link_text.hashCode()
    result = result * 31 + brand_name.hashCode()
    return result
  }

  public override fun toString(): String = "Brand_warranty1(brand_image=$brand_image, content=$content, link_text=$link_text, brand_name=$brand_name)"
}
