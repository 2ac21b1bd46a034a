/*
 * A named item in a category sub-block, with a String id, an image, a link and target fields.
 */
package app.catalog.model

data class CategorySubContentItemsModel(
    val id: String?,
    val name: String?,
    val image: String?,
    val link: String?,
    val targetCategoryId: String?,
    val targetBlockType: String?,
    val targetType: String?
)
