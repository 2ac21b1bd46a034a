/*
 * Defines the query that fetches sorting and filtering choices for products in the given
 * categories. It returns the total count, the sort fields with their defaults and options, and the
 * aggregations with their option counts. The category ids are always sent, while the filter string
 * is an Optional that can be left out entirely. ProductsDataAdapter parses the response into
 * ProductsData5, and equality and hashing cover both constructor values.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import app.graphql.adapters.ProductsDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.optional

class SortAndFilterOptionsQuery(
    /**
     * Product Category
     */
    val categoryIds: List<String?>,
    val filterString: Optional<String?>) : Query<ProductsData5> {
  override fun id(): String =
      "b39f95d1b9d13d2ed508c8889e32599c08cd2e53f6f6494256f9cdcb3ffb4795"

  override fun name(): String = "GetSortAndFilterOptions"

  override fun document(): String =
      "query GetSortAndFilterOptions(\$categoryId: [String]!, \$filter_string: String) { products(filter: { category_id: { in: \$categoryId }  } , filter_string: \$filter_string) { total_count sort_fields_new { default_label default_direction default options { value label sort_direction __typename } __typename } aggregations { count attribute_code label __typename options { count label value } } __typename } }"

  override fun adapter(): Adapter<ProductsData5> = ObjectAdapter(ProductsDataAdapter, false)

  /**
   * Writes categoryIds as a JSON list under the name categoryId; each entry may be null, which
   * matches the [String]! type, where the list is required but its items are not.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("categoryId")
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, categoryIds)
    // The filter is only sent when a value is present
    if (filterString is Optional.Present) {
      // When filterString is Optional.Absent nothing is written, so the server sees the variable
      // as unset rather than as an explicit null; Optional.Present holding null still writes a
      // JSON null.
      writer.name("filter_string")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          filterString)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SortAndFilterOptionsQuery) return false
    if (categoryIds != other.categoryIds) return false
    if (filterString != other.filterString) return false
    return true
  }

  override fun hashCode(): Int {
    var result = categoryIds.hashCode()
    result = 31 * result + filterString.hashCode()
    return result
  }

  override fun toString(): String =
      "GetSortAndFilterOptionsQuery(categoryId=$categoryIds, filter_string=$filterString)"

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
