/*
 * Holds a nullable navigation target, category, brand, static value and title.
 */
package app.model

data class BannerClickItemModel(
    val targetType: String?,
    val targetCategoryId: String?,
    val static: String?,
    val targetBrandId: String?,
    val title: String?
)
