/*
 * Holds one price line of six nullable fields plus a required __typename, with value equality
 * written out by hand across all seven. Because __typename takes part in equality, two prices with
 * the same numbers but different type names are not equal.
 */
package app.graphql

import app.domain.enums.Currency

class CustomPrice(
  class_name: String?,
  currency: Currency?,
  id: String?,
  label: String?,
  text_label: String?,
  value: Double?,
  __typename: String,
) {
  val class_name: String? = class_name
  val currency: Currency? = currency
  val id: String? = id
  val label: String? = label
  val text_label: String? = text_label
  val value: Double? = value
  val __typename: String = __typename
  operator fun component1(): String? = class_name

  operator fun component2(): Currency? = currency

  operator fun component3(): String? = id

  operator fun component4(): String? = label

  operator fun component5(): String? = text_label

  operator fun component6(): Double? = value

  operator fun component7(): String = __typename

  /**
   * All seven arguments are required, including __typename.
   */
  fun copy(
    class_name: String?,
    currency: Currency?,
    id: String?,
    label: String?,
    text_label: String?,
    value: Double?,
    __typename: String,
  ): CustomPrice =
    CustomPrice(
      class_name,
      currency,
      id,
      label,
      text_label,
      value,
      __typename,
    )

  /**
   * Output is labelled Custom_price rather than the class name.
   */
  override fun toString(): String =
    "Custom_price(" +
      "class_name=${class_name}, currency=${currency}, id=${id}, label=${label}, text_label=${text_label}, value=${value}, __typename=${__typename})"

  override fun hashCode(): Int {
    var result = class_name.hashCode()
    result = 31 * result + (currency?.hashCode() ?: 0)
    result = 31 * result + (id?.hashCode() ?: 0)
    result = 31 * result + (label?.hashCode() ?: 0)
    result = 31 * result + (text_label?.hashCode() ?: 0)
    result = 31 * result + (value?.hashCode() ?: 0)
    // __typename is non-null, so it is hashed directly, without the ?: 0 fallback.
    result = 31 * result + __typename.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is CustomPrice) {
      return false
    }

    // Fields are compared in declaration order, and the first mismatch returns false.
    if (!(class_name == other.class_name)) {
      return false
    }
    if (!(currency == other.currency)) {
      return false
    }
    if (!(id == other.id)) {
      return false
    }
    if (!(label == other.label)) {
      return false
    }
    if (!(text_label == other.text_label)) {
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
