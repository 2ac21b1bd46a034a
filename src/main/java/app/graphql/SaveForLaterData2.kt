package app.graphql

/**
 * A null list and an empty list stay distinct; toString names the class Data.
 */
data class SaveForLaterData2(
    val saveForLater: List<SaveForLater>?
) : M5.s_2 {
    override fun toString(): String = "Data(saveForLater=$saveForLater)"
}
