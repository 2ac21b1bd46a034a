/*
 * Holds one customizable option of a product, with its GraphQL type name and optional drop-down
 * details; only typename is non-null.
 */
package app.graphql

data class CustomizableOption3(
    val typename: String,
    val title: String?,
    val required: Boolean?,
    val sortOrder: Int?,
    val optionId: Int?,
    val optionCustomType: String?,
    val onCustomizableDropDownOption: CustomizableDropDownOption2?,
) {
    /**
     * Replaces the data class default so the text reads Option(...) with snake_case keys such as
     * sort_order and option_id instead of the Kotlin property names.
     */
    override fun toString(): String =
        "Option(__typename=$typename, title=$title, required=$required, sort_order=$sortOrder, option_id=$optionId" +
            ", option_custom_type=$optionCustomType, onCustomizableDropDownOption=$onCustomizableDropDownOption)"
}
