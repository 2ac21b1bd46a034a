package app.graphql

import com.apollographql.apollo3.api.Query.Data as z_2
data class CategoriesData(val categories : Categories?) : z_2 {
  /**
   * toString prints Data rather than the class name CategoriesData.
   */
  override fun toString(): String = "Data(categories=$categories)"
}
