/*
 * Pairs an Int id and a name with a configuration string; no field is nullable.
 */
package app.catalog.model

data class ConfigurationModel(
    val id: Int,
    val name: String,
    val configuration: String,
)
