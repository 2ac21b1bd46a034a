package app.graphql

data class Products4(
    val totalCount: Int?,
    val sortFields: SortFieldsNew?,
    val aggregations: List<AggregationWithOptions?>?,
    val typename: String
) {
    /**
     * toString labels sortFields as sort_fields_new rather than by its property name.
     */
    override fun toString(): String =
        "Products(total_count=$totalCount, sort_fields_new=$sortFields, aggregations=$aggregations, __typename=$typename)"
}
