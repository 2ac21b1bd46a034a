/*
 * Holds one brand entry's images, link, title and navigation target, with every field nullable.
 */
package app.model

data class BrandModel(
    val id: String?,
    val image: String?,
    val brandImage : String?,
    val link: String?,
    val targetType: String?,
    val static: String?,
    val title: String?,
    val targetCategoryId:String?,
    val targetBlockType:String?
)
