/*
 * Holds the response of the add-to-compare mutation, a single nullable Boolean result.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
data class AddProductToCompareData (
        val addProductToCompare: Boolean?
       ) : Mutation.Data {
    override fun toString(): String = "Data(addProductToCompare=$addProductToCompare)"
}
