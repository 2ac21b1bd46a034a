/*
 * Holds one category entry from the product-list response: a required uid plus an optional name,
 * widget number and widget block, compared and hashed field by field.
 */
package app.graphql

class CategoryItem(
 val uid: String,
 val name: String?,
 val categoryWidget: Int?,
 val categoryWidgetBlock: CategoryWidgetBlock?,
) {
 override fun equals(other: Any?): Boolean {
  if (this === other) return true
  if (other !is CategoryItem) return false
  if (this.uid != other.uid) return false
  if (this.name != other.name) return false
  if (this.categoryWidget != other.categoryWidget) return false
  if (this.categoryWidgetBlock != other.categoryWidgetBlock) return false
  return true
 }

 override fun hashCode(): Int {
  var result = uid.hashCode()
  // Null fields add 0, so an item with only a uid hashes to uid.hashCode() times 31 cubed, with
  // Int overflow wrapping.
  result = 31 * result + (name?.hashCode() ?: 0)
  result = 31 * result + (categoryWidget?.hashCode() ?: 0)
  result = 31 * result + (categoryWidgetBlock?.hashCode() ?: 0)
  return result
 }

 override fun toString(): String =
  "Item(uid=$uid, name=$name, category_widget=$categoryWidget,"+" category_widget_block=$categoryWidgetBlock)"
}
