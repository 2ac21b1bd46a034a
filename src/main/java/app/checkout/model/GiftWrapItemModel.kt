/*
 * One gift wrap option: ids, name, text price, status, image and sort order.
 */
package app.checkout.model

data class GiftWrapItemModel(
    val wrapId: Int?,
    val storeId: Int?,
    val name: String?,
    val description: String?,
    val status:Boolean?,
    val image:String?,
    val price:String?,
    val sortOrder: Int?
)
