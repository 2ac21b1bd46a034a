/*
 * A review record whose id, productImage, productName and urlKey must always be passed; every
 * other field defaults to null.
 */
package app.account.model

data class ProductReviewModel(
    val id: String?,
    val nickName: String? = null,
    val sku: String? = null,
    val summary: String? = null,
    val text: String? = null,
    val entityPkValue: Int? = null,
    val productImage: String?,
    val productName: String?,
    val statusId: Int? = null,
    val createdAt: String? = null,
    val urlKey: String?,
    val rating: Rating? = null
)
