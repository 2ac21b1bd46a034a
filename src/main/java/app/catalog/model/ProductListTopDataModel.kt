package app.catalog.model

/**
 * configurations defaults to null and, unlike banners and categories, holds no null entries.
 */
data class ProductListTopDataModel(
    val banners: List<BannerModel?>?,
    val categories: List<ProductCategoryModel?>?,
    val configurations: List<ProductListInfoDataModel>? = null
)
