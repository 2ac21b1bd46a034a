/*
 * Groups banners, categories and optional configuration entries; configurations default to null
 * when not given.
 */
package app.catalog.model

import app.model.BannerModel
import app.model.CategoryModel

data class ProductListTopDataModel(
    val banners: List<BannerModel?>?,
    val categories: List<CategoryModel?>?,
    val configurations: List<ProductListInfoDataModel>? = null
)
