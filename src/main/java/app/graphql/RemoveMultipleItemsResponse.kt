/*
 * Wraps the nullable removeMultipleItemsFromCart result as the Apollo data of a mutation response.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
data class RemoveMultipleItemsResponse(
    val removeMultipleItemsFromCart: RemoveMultipleItemsFromCart?,
) :  Mutation.Data {
    override fun toString(): String = "Data(removeMultipleItemsFromCart=$removeMultipleItemsFromCart)"
}
