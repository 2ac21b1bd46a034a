/*
 * Carries the nullable Boolean result of removing a product from comparison.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
data class RemoveFromCompareData(
    val removeProductFromCompare: Boolean?
) : Mutation.Data {
    override fun toString(): String = "Data(removeProductFromComapre=$removeProductFromCompare)"
}
