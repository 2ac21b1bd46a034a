/*
 * Drop-down customizable option holding a nullable list of nullable option values.
 */
package app.graphql

data class OnCustomizableDropDownOption(
    val value: List<ProductOptionValue?>?,
)
