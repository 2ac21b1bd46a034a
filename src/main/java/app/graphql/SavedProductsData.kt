/*
 * Response data listing saved products, where the list is nullable but its entries are not.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
data class SavedProductsData (
        val savedProducts: List<SavedProduct>?
) : Query.Data {
    override fun toString(): String = "Data(savedProducts=$savedProducts)"
}
