package app.graphql

import M5.s_2

data class RemoveMultipleItemsResponse(
    val removeMultipleItemsFromCart: RemoveMultipleItemsFromCart?,
) :  s_2 {
    /**
     * The label is Data, like the other response roots, not the class name.
     */
    override fun toString(): String = "Data(removeMultipleItemsFromCart=$removeMultipleItemsFromCart)"
}
