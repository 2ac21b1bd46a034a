/*
 * Carries one customizable product option, with its drop-down specific part held in a nullable
 * field.
 */
package app.graphql

data class CustomizableOption2(
    val typename: String,
    val title: String?,
    val required: Boolean?,
    val sortOrder: Int?,
    val optionId: Int?,
    val optionCustomType: String?,
    val onCustomizableDropDownOption: CustomizableDropDownOptionOne?,
) {
    /**
     * Printed under the label Option1, using snake_case schema names.
     */
    override fun toString(): String =
        "Option1(__typename=$typename, title=$title, required=$required, sort_order=$sortOrder, " +
            "option_id=$optionId, option_custom_type=$optionCustomType, " +
            "onCustomizableDropDownOption=$onCustomizableDropDownOption)"
}
