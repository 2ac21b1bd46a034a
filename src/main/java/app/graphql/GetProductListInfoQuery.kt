/*
 * Describes the Apollo query that loads a category's list-page info. The categoryId string is sent
 * as $categoryId and placed as the single element of the ids.in filter. CategoriesAdapter reads
 * the returned items, each with uid, name, category_widget and the block's content, into
 * CategoriesData. Queries with the same categoryId are equal and hash alike.
 */
package app.graphql

import app.graphql.adapters.CategoriesAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
class GetProductListInfoQuery(
 val categoryId: String,
) : Query<CategoriesData> {
 override fun adapter(): Adapter<CategoriesData> =
  ObjectAdapter(CategoriesAdapter, false)

 /**
  * The variable sits inside a list literal, so the one id is sent as a single-element in filter
  * while the reply still comes back as an items list.
  */
 override fun document(): String =
  "query GetProductListInfo(${'$'}categoryId: String!) { categories(filters: { ids: { in: [${'$'}" +
    "categoryId] }  } ) { items { uid name category_widget category_widget_block { content } } } }"

 override fun serializeVariables(
  writer: JsonWriter,
  customScalarAdapters: CustomScalarAdapters,
 ) {
  writer.name("categoryId")
  // The name written here must match the $categoryId variable declared in document().
  StringAdapter.toJson(writer, customScalarAdapters, categoryId)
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

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
