/*
 * Holds a product block's fields, every one nullable, with an untyped product list.
 */
package app.model

data class CmsProductDataModel constructor(
    val blockId: String?,
    val title: String?,
    val linkText: String?,
    val link: String?,
    val offerLabel: String?,
    val offerEndDate: String?,
    val productCount: Int?,
    val productList: List<Any?>?
)
