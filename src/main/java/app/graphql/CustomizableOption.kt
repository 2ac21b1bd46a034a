/*
 * Models one customizable product option whose fields, apart from the typename, are all nullable,
 * including an optional drop-down variant part.
 */
package app.graphql

data class CustomizableOption (
            val typeName: String,
            val title: String?,
            val required: Boolean?,
            val sortOrder: Int?,
            val optionId: Int?,
            val optionCustomType: String?,
            val onCustomizableDropDownOption: OnCustomizableDropDownOption2?
) {
    /**
     * toString prints the GraphQL field names, such as sort_order and option_id, under the label
     * Option.
     */
    override fun toString(): String =
        "Option(__typename=$typeName, title=$title, required=$required, sort_order=$sortOrder, option_id=$optionId, option_custom_type=$optionCustomType, onCustomizableDropDownOption=$onCustomizableDropDownOption)"
}
