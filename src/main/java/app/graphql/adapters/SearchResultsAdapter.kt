/*
 * Converts a product search result into Products2 and back: a total count, sort fields,
 * aggregations, page info and the product items. Each nested part is delegated to its own object
 * adapter, wrapped so that nulls pass through. The two list fields are also wrapped in list(), so
 * both the list and each element may be null. fromJson gathers the keys and then builds Products2.
 * toJson repeats each adapter chain key by key.
 */
package app.graphql.adapters

import app.graphql.ProductItem4
import app.graphql.PageInfo
import app.graphql.ProductInterface
import app.graphql.Products2
import app.graphql.SortFields
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.graphql.Aggregation
object SearchResultsAdapter : Adapter<Products2> {
  /**
   * Indexes follow this order. For example, "page_info" is index 3 and goes to PaginationAdapter.
   */
  private val RESPONSE_NAMES = listOf(
    "total_count",
    "sort_fields",
    "aggregations",
    "page_info",
    "items"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Products2 {
    var totalCount: Int? = null
    var sortFields: SortFields? = null
    var aggregations: List<Aggregation?>? = null
    var pageInfo: PageInfo? = null
    var items: List<ProductItem4?>? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // IntAdapter.nullable() lets "total_count": null become totalCount = null.
        0 -> totalCount = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
        1 -> sortFields = ObjectAdapter(SelectOptionsAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        // From the inside out, each aggregation may be null, and the whole list may be null. For
        // example, [null, {...}] gives two entries with the first null.
        2 -> aggregations = ObjectAdapter(ConfigurableAttributeAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        3 -> pageInfo = ObjectAdapter(PaginationAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        // items is the only nested field here built with ObjectAdapter(..., true). toJson passes
        // the same flag, and the two must stay matched.
        4 -> items = ObjectAdapter(ProductAdapter4, true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Any key not seen in the loop leaves its field null in Products2.
    return Products2(
      totalCount = totalCount,
      sortFields = sortFields,
      aggregations = aggregations,
      pageInfo = pageInfo,
      items = items
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Products2
  ) {
    writer.name("total_count")
    IntAdapter.nullable().toJson(writer, customScalarAdapters, value.totalCount)

    writer.name("sort_fields")
    ObjectAdapter(SelectOptionsAdapter, false).nullable().toJson(writer, customScalarAdapters, value.sortFields)

    writer.name("aggregations")
    // The writing chain matches the reading chain, so a null list and null elements each come out
    // as JSON null.
    ObjectAdapter(ConfigurableAttributeAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.aggregations)

    writer.name("page_info")
    ObjectAdapter(PaginationAdapter, false).nullable().toJson(writer, customScalarAdapters, value.pageInfo)

    writer.name("items")
    // The same true flag and the same list/nullable nesting are used as when reading.
    ObjectAdapter(ProductAdapter4, true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
  }
}
