/*
 * Describes an option with its id, required flag, type and a list of values that may contain
 * nulls; toString uses snake_case field labels.
 */
package app.cart.graphql

data class CustomizableOption(
    val label: String,
    val id: Int,
    val isRequired: Boolean,
    val type: String,
    val optionCustomType: String?,
    val values: List<OptionValue?>
) {
    override fun toString(): String =
        "Customizable_option(label=$label, id=$id, is_required=$isRequired, type=$type, " +
            "option_custom_type=$optionCustomType, values=$values)"
}
