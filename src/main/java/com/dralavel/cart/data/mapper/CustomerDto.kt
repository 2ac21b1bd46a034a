/*
 * Serializable tree for a customer's wishlists: each wishlist holds an item count and a paged item
 * list, and each item wraps a product with id, name, SKU and price range.
 */
package com.dralavel.cart.data.mapper

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CustomerDto(
    val wishlists: List<WishlistsDto>?
) {
    /**
     * Every field is nullable, so an explicit null in the payload decodes without failing.
     */
    @Serializable
    @Keep
    data class WishlistsDto(
        val id: String?,
        val itemsCount: Int?,
        val itemsV2: ItemsV2?
    )

    /**
     * pageInfo describes which page the items list is and how many pages exist.
     */
    @Serializable
    @Keep
    data class ItemsV2(
        val items: List<Item>?,
        val pageInfo: PageInfo?
    )

    @Serializable
    @Keep
    data class PageInfo(
        val currentPage: Int?,
        val pageSize: Int?,
        val totalPages: Int?
    )

    @Serializable
    @Keep
    data class Item(
        val id: String?,
        val product: Product?
    )

    @Serializable
    @Keep
    data class Product(
        val id: Int?,
        val name: String?,
        val priceRange: PriceRange?,
        val sku: String?
    )
}
