/*
 * Sort settings: a nullable default and a nullable list of possibly-null options; toString prints
 * defaultSort as default.
 */
package app.graphql

data class SortFields(
    val defaultSort: String?,
    val options: List<ProductOption3?>?,
) {
    override fun toString(): String = "Sort_fields(default=$defaultSort, options=$options)"
}
