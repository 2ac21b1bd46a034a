/*
 * Holds one customizable option and its __typename; onCustomizableDropDownOption may be null, and
 * toString prints the whole value under the label Option.
 */
package app.cart.graphql

data class CustomizableOption2(
    val typename: String,
    val title: String?,
    val optionCustomType: String?,
    val required: Boolean?,
    val sortOrder: Int?,
    val optionId: Int?,
    val onCustomizableDropDownOption: OnCustomizableDropDownOption?
) {
    override fun toString(): String {
        return "Option(__typename=$typename, title=$title, option_custom_type=$optionCustomType, required=$required, sort_order=$sortOrder, option_id=$optionId, onCustomizableDropDownOption=$onCustomizableDropDownOption)"
    }
}
