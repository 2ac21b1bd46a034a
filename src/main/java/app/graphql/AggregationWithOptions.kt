/*
 * Has the same shape as Aggregation but holds ProductOption entries. toString still prints under
 * the Aggregation label.
 */
package app.graphql

data class AggregationWithOptions(
    val count: Int?,
    val attributeCode: String,
    val label: String?,
    val typename: String,
    val options: List<ProductOption?>?
) {
    override fun toString(): String =
        "Aggregation(count=$count, attribute_code=$attributeCode, label=$label, __typename=$typename, options=$options)"
}
