/*
 * Query result that holds nullable products of type Products3 and prints as "Data(...)".
 */
package app.graphql

import com.apollographql.apollo3.api.Query
data class ProductsData2(
    val products: Products3?
) : Query.Data {
    override fun toString(): String = "Data(products=$products)"
}
