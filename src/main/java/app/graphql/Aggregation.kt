/*
 * Holds one filter aggregation: its attribute code, its GraphQL type name and an optional list of
 * select options.
 */
package app.graphql

data class Aggregation(
    val count: Int?,
    val attributeCode: String,
    val label: String?,
    val typename: String,
    val options: List<SelectOption?>?
) {
    override fun toString(): String =
        "Aggregation(count=$count, attribute_code=$attributeCode, label=$label, __typename=$typename, options=$options)"
}
