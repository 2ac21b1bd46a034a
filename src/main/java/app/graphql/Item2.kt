/*
 * Holds one item from a GraphQL response: its __typename, id, name, sku, url key and an optional
 * onCustomizableProductInterface part. All three methods cover all six fields.
 */
package app.graphql

class Item2(
  val typename: String,
  val id: Int?,
  val name: String?,
  val sku: String?,
  val urlKey: String?,
  val onCustomizableProductInterface: CustomizableOptions2?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is Item2) {
      return false
    }

    if (typename != other.typename) {
      return false
    }
    if (id != other.id) {
      return false
    }
    if (name != other.name) {
      return false
    }
    if (sku != other.sku) {
      return false
    }
    if (urlKey != other.urlKey) {
      return false
    }
    if (onCustomizableProductInterface != other.onCustomizableProductInterface) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // typename is the only non-null field, so its hash seeds the fold directly. Each later field
    // adds 31 * result + (its hash, or 0 when null).
    var result = typename.hashCode()
    result = 31 * result + (id?.hashCode() ?: 0)
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + (sku?.hashCode() ?: 0)
    result = 31 * result + (urlKey?.hashCode() ?: 0)
    result = 31 * result + (onCustomizableProductInterface?.hashCode() ?: 0)
    return result
  }

  /**
   * Prints with the label Item and the key __typename, not the class and property names.
   */
  override fun toString(): String =
      "Item(__typename=${typename}, id=${id}, name=${name}, sku=${sku}, url_key=${urlKey}, onCustomizableProductInterface=${onCustomizableProductInterface})"
}
