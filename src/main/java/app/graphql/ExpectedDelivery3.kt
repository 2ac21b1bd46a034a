/*
 * Holds a nullable label and date plus a required type name, which is printed as __typename.
 */
package app.graphql

data class ExpectedDelivery3(
    val label: String?,
    val date: String?,
    val typename: String,
) {
    override fun toString(): String {
        return "Expected_delivery(label=$label, date=$date, __typename=$typename)"
    }
}
