/*
 * One page of cart items: entries may be null, totalCount is non-null, and pageInfo is optional.
 */
package app.graphql

data class ItemsV2Page(
    val items: List<CartItem?>,
    val totalCount: Int,
    val pageInfo: PageInfo2?,
) {
    override fun toString(): String = "ItemsV2(items=$items, total_count=$totalCount, page_info=$pageInfo)"
}
