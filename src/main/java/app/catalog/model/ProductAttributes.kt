/*
 * Holds an option's label, code, value index and a nullable selection flag defaulting to false.
 */
package app.catalog.model

data class ProductAttributes(
    val label: String?,
    val code: String?,
    val valueIndex: Int?,
    val isSelected: Boolean? = false,
)
