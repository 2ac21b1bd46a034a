/*
 * Holds one category's fields as nullable values, and its toString prints them under their
 * snake_case names.
 */
package app.graphql

/**
 *
 * Category Object
 * @constructor
 * @param id Category id
 */
data class Category2(
    val id: Int?,
    val name: String?,
    val isAnchor: Int?,
    val urlKey: String?,
    val urlPath: String?,
    val level: Int?,
    val displayMode: String?,
    val defaultSortBy: String?,
    val description: String?
) {
    /**
     * Prints with the label Category rather than Category2, using snake_case keys.
     */
    override fun toString(): String =
        "Category(id=$id, name=$name, is_anchor=$isAnchor, url_key=$urlKey, url_path=$urlPath, level=$level, " +
            "display_mode=$displayMode, default_sort_by=$defaultSortBy, description=$description)"
}
