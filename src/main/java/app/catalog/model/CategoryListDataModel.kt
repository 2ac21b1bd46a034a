/*
 * A titled category block with a link, an image and an optional list of CategorySubContentModel
 * sub-items.
 */
package app.catalog.model

data class CategoryListDataModel(
    val blockType: String?,
    val title: String?,
    val linkText: String?,
    val link: String?,
    val image: String?,
    val subItems: List<CategorySubContentModel>?,
)
