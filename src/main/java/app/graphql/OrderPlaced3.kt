package app.graphql

/**
 * label and date may both be null; date stays an unparsed String.
 */
data class OrderPlaced3(
    val label: String?,
    val date: String?,
    val typename: String
) {
    override fun toString(): String = "Order_placed(label=$label, date=$date, __typename=$typename)"
}
