package app.graphql

import com.apollographql.apollo3.api.Mutation.Data as s_2
data class RemoveMultipleItemsResponse(
    val removeMultipleItemsFromCart: RemoveMultipleItemsFromCart?,
) :  s_2 {
    /**
     * The label is Data, like the other response roots, not the class name.
     */
    override fun toString(): String = "Data(removeMultipleItemsFromCart=$removeMultipleItemsFromCart)"
}
