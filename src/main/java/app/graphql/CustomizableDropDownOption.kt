/*
 * Wraps the nullable list of option values for a drop-down option.
 */
package app.graphql

import app.cart.graphql.OptionValue

data class CustomizableDropDownOption(
    val value: List<OptionValue?>?
) {
    override fun toString(): String = "OnCustomizableDropDownOption(value=$value)"
}
