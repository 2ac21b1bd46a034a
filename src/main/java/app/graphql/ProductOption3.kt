/*
 * Holds one label and value pair together with its GraphQL __typename. All three fields are
 * compared and hashed, so equal options hash alike.
 */
package app.graphql

class ProductOption3(
  label: String?,
  value: String?,
  __typename: String,
) {
  val label: String? = label
  val value: String? = value
  val __typename: String = __typename
  operator fun component1(): String? = label

  operator fun component2(): String? = value

  operator fun component3(): String = __typename

  fun copy(
    label: String?,
    value: String?,
    __typename: String,
  ): ProductOption3 = ProductOption3(label, value, __typename)

  /**
   * Printed under the label Option.
   */
  override fun toString(): String = "Option(" + "label=${label}, value=${value}, __typename=${__typename})"

  override fun hashCode(): Int {
    // A null label hashes to 0, so an option with only a value set still gets a stable hash.
    var result = label.hashCode()
    result = 31 * result + (value?.hashCode() ?: 0)
    result = 31 * result + __typename.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ProductOption3) {
      return false
    }

    if (!(label == other.label)) {
      return false
    }
    if (!(value == other.value)) {
      return false
    }
    if (!(__typename == other.__typename)) {
      return false
    }

    return true
  }
}
