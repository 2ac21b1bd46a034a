/*
 * Pairs an optional wish-list item id with an optional ProductModel.
 */
package app.model

data class WishListItemModel(
        val id: String?,
        val product: ProductModel?

)
