/*
 * A brand tile in a category sub-block, with an Int id and alt text where other items have a name.
 */
package app.catalog.model

data class CategorySubContentBrandItemModel(
    val alt: String?,
    val id: Int?,
    val image: String?,
    val link: String?,
    val targetCategoryId: String?,
    val targetBlockType: String?,
    val targetType: String?
)
