/*
 * Holds the configurable options and variants of a configurable product; both lists and their
 * elements may be null.
 */
package app.graphql

data class OnConfigurableProduct(
    val configurableOptions: List<ConfigurableOption?>?,
    val variants: List<Variant?>?,
) {
    override fun toString(): String =
        "OnConfigurableProduct(configurable_options=$configurableOptions, variants=$variants)"
}
