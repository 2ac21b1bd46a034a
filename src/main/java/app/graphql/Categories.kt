/*
 * Nullable list of category items, where each entry may also be null.
 */
package app.graphql

data class Categories(

	val items: List<CategoryItem?>?
)
