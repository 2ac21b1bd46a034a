/*
 * Holds one category from a GraphQL response; every field is nullable, so a value missing from the
 * JSON stays null.
 */
package app.graphql

data class Category4(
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
   * Labels use snake_case names such as is_anchor and url_key, not the Kotlin property names.
   */
  override fun toString(): String =
      "Category(id=$id, name=$name, is_anchor=$isAnchor, url_key=$urlKey, url_path=$urlPath" +
          ", level=$level, display_mode=$displayMode, default_sort_by=$defaultSortBy" +
          ", description=$description)"
}
