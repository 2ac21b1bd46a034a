package app.graphql

/**
 * Describes one subcategory entry: id, name, image, URL key and sort order. All are nullable, and
 * the sort order is held as text.
 */
data class SubcategoriesListing(
    val uid: String?,
    val name: String?,
    val image: String?,
    val urlKey: String?,
    val sortOrder: String?,
) {
    override fun toString(): String {
        return "Subcategories_listing(uid=$uid, name=$name, image=$image, url_key=$urlKey, sort_order=$sortOrder)"
    }
}
