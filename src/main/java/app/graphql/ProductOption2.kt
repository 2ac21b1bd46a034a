/*
 * Holds one product option. It has a required __typename and nullable title, type, required flag,
 * sort order, id and onCustomizableDropDownOption, all compared and hashed in declaration order.
 */
package app.graphql

public class Option2(
  public val __typename: String,
  public val title: String?,
  public val option_custom_type: String?,
  public val required: Boolean?,
  public val sort_order: Int?,
  public val option_id: Int?,
  public val onCustomizableDropDownOption: OnCustomizableDropDownOption?,
) {
  /**
   * Two options are equal only when all seven fields match, so the same option_id with a different
   * title or __typename counts as different.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Option2) return false
    if (__typename != other.__typename) return false
    if (title != other.title) return false
    if (option_custom_type != other.option_custom_type) return false
    if (required != other.required) return false
    if (sort_order != other.sort_order) return false
    if (option_id != other.option_id) return false
    if (onCustomizableDropDownOption != other.onCustomizableDropDownOption) return false
    return true
  }

  /**
   * __typename is the only non-null field. Each nullable field adds 0 when null before the next
   * multiply by 31.
   */
  public override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = result * 31 + title.hashCode()
    result = result * 31 + option_custom_type.hashCode()
    result = result * 31 + required.hashCode()
    result = result * 31 + sort_order.hashCode()
    result = result * 31 + option_id.hashCode()
    result = result * 31 + onCustomizableDropDownOption.hashCode()
    return result
  }

  public override fun toString(): String = "Option2(__typename=$__typename, title=$title, option_custom_type=$option_custom_type, required=$required, sort_order=$sort_order, option_id=$option_id, onCustomizableDropDownOption=$onCustomizableDropDownOption)"
}
