package app.graphql

import app.graphql.adapters.CategoriesAdapter
import M5.c_2
import M5.A_2
import C2.r_2
import Q5.g_2
import M5.j_2

class GetProductListInfoQuery(
 val categoryId: String,
) : A_2 {
 override fun a(): r_2 =
  r_2(CategoriesAdapter, false)

 /**
  * The single categoryId is wrapped in an `in` list, so the response carries a list of items even
  * for one id.
  */
 override fun b(): String =
  "query GetProductListInfo(${'$'}categoryId: String!) { categories(filters: { ids: { in: [${'$'}" +
    "categoryId] }  } ) { items { uid name category_widget category_widget_block { content } } } }"

 override fun c(
  writer: g_2,
  customScalarAdapters: j_2,
 ) {
  // Written as a String to match $categoryId: String! in b().
  writer.K0("categoryId")
  c_2.a.u(writer, customScalarAdapters, categoryId)
 }

 override fun equals(other: Any?): Boolean {
  if (this === other) return true
  if (other !is GetProductListInfoQuery) return false
  if (this.categoryId != other.categoryId) return false
  return true
 }

 override fun hashCode(): Int = categoryId.hashCode()

 override fun id(): String =
  "0f3d6428028b0ee2cdf7bd1da7ebfacbb422b6d0285dc1ccedca3873dfc77cf2"

 override fun name(): String = "GetProductListInfo"

 override fun toString(): String = "GetProductListInfoQuery(categoryId=$categoryId)"
}
