/*
 * Wraps a nullable list of option values whose entries may themselves be null.
 */
package app.graphql

data class DropDownOptionValue(
    val value: List<OptionValue3?>?,
) {
    override fun toString(): String = "OnCustomizableDropDownOption(value=$value)"
}
