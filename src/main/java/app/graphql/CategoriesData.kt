/*
 * Wraps the nullable categories result of a query, printed under the label Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
data class CategoriesData(val categories : Categories?) : Query.Data {
  override fun toString(): String = "Data(categories=$categories)"
}
