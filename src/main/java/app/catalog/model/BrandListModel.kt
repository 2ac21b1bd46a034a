/*
 * A brand entry with its image, URL key and target fields; every field is nullable.
 */
package app.catalog.model

data class BrandListModel(
    val id: Int?,
    val name: String?,
    val urlKey: String?,
    val image: String?,
    val targetType: String?,
    val targetBlockType: String?,
    val targetCategoryId: String?
)
