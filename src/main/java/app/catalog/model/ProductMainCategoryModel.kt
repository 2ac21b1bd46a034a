/*
 * Pairs an id and brand name with banner items, which default to null.
 */
package app.catalog.model

import app.model.BannerModel

data class ProductMainCategoryModel(
    val id: Int?,
    val brandName: String?,
    val items: List<BannerModel?>? = null
)
