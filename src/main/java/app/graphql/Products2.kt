/*
 * Holds one page of product results: the count, sort fields, aggregations, page info and items,
 * each of them nullable.
 */
package app.graphql

data class Products2(
    val totalCount: Int?,
    val sortFields: SortFields?,
    val aggregations: List<Aggregation?>?,
    val pageInfo: PageInfo?,
    val items: List<ProductItem4?>?
) {
    override fun toString(): String {
        return "Products(total_count=$totalCount, sort_fields=$sortFields, aggregations=$aggregations, page_info=$pageInfo, items=$items)"
    }
}
