/*
 * Holds the sort settings for a product listing: the selectable options plus the default label,
 * direction and value. Every field except typename may be null, and toString prints defaultValue
 * as default, the field's name in the query. Equality compares every field. The hash folds them in
 * the order label, direction, value, options, typename and counts a null as 0.
 */
package app.graphql

class SortFieldsNew(
    val options: List<SortOption?>?,
    val defaultLabel: String?,
    val defaultDirection: String?,
    val defaultValue: String?,
    val typename: String) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SortFieldsNew) return false
    if (defaultLabel != other.defaultLabel) return false
    if (defaultDirection != other.defaultDirection) return false
    if (defaultValue != other.defaultValue) return false
    if (options != other.options) return false
    if (typename != other.typename) return false
    return true
  }

  override fun hashCode(): Int {
    var result = defaultLabel?.hashCode() ?: 0
    result = 31 * result + (defaultDirection?.hashCode() ?: 0)
    result = 31 * result + (defaultValue?.hashCode() ?: 0)
    result = 31 * result + (options?.hashCode() ?: 0)
    result = 31 * result + typename.hashCode()
    return result
  }

  override fun toString(): String =
      "Sort_fields_new(default_label=$defaultLabel, default_direction=$defaultDirection, default=$defaultValue, options=$options, __typename=$typename)"
}
