/*
 * A product list whose entries may be null, with optional paging info.
 */
package app.graphql

data class ItemsV2Result(
    val items: List<ProductItem?>,
    val pageInfo: PageInfo3?,
) {
    override fun toString(): String = "Items_v2(items=$items, page_info=$pageInfo)"
}
