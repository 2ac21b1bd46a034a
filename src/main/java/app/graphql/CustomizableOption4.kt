/*
 * Holds one customizable option from a GraphQL response, where only the __typename is non-null;
 * toString prints it as Option with snake_case field names.
 */
package app.graphql

data class CustomizableOption4(
    val typename: String,
    val title: String?,
    val required: Boolean?,
    val sortOrder: Int?,
    val optionId: Int?,
    val optionCustomType: String?,
    val onCustomizableDropDownOption: DropDownOptionValue?
) {
    override fun toString(): String =
        "Option(__typename=$typename, title=$title, required=$required, sort_order=$sortOrder, option_id=$optionId, option_custom_type=$optionCustomType, onCustomizableDropDownOption=$onCustomizableDropDownOption)"
}
