/*
 * Pairs a non-null search parameter name with its non-null value.
 */
package app.model

data class FilterItemModelForSearch(
    val params: String,
    val value: String
)
