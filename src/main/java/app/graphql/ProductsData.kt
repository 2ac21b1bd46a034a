/*
 * Query response data holding a nullable Products value under the field products.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
data class ProductsData(
    val products: Products?
) : Query.Data {
    override fun toString(): String = "Data(products=$products)"
}
