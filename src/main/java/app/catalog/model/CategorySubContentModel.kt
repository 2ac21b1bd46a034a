/*
 * A sub-block of a category with a title and link text, plus separate nullable lists of items and
 * brands; enable is a String, not a Boolean.
 */
package app.catalog.model

data class CategorySubContentModel(
    val enable: String?,
    val title: String?,
    val blockType: String?,
    val link: String?,
    val linkText: String?,
    val items: List<CategorySubContentItemsModel>?,
    val brands: List<CategorySubContentBrandItemModel>?
)
