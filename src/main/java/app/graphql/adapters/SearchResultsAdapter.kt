package app.graphql.adapters

import app.graphql.ConfigurableAttribute
import app.graphql.PageInfo
import app.graphql.ProductInterface
import app.graphql.Products2
import app.graphql.SortFields
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.NullableAdapter
import app.network.request.ResponseAdapter
import app.network.request.json.JsonReader2
import app.network.request.json.JsonWriter

/**
 * Reads a product search page: count, sort options, aggregations, paging and items. Each field
 * stays null when its key is missing.
 */
object SearchResultsAdapter : ResponseAdapter<Products2> {
  /**
   * Position in this list is the branch index in fromJson. Add new names at the end, or renumber
   * every branch.
   */
  private val RESPONSE_NAMES = listOf(
    "total_count",
    "sort_fields",
    "aggregations",
    "page_info",
    "items"
  )

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): Products2 {
    var totalCount: Int? = null
    var sortFields: SortFields? = null
    var aggregations: List<ConfigurableAttribute?>? = null
    var pageInfo: PageInfo? = null
    var items: List<ProductInterface?>? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> totalCount = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
        1 -> sortFields = Adapters.nullable(NullableAdapter(SelectOptionsAdapter, false)).fromJson(reader, customScalarAdapters)
        // aggregations and items are nullable lists of nullable entries. A missing list, an empty
        // list and a list holding nulls are three different results.
        2 -> aggregations = Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(ConfigurableAttributeAdapter, false)))).fromJson(reader, customScalarAdapters)
        3 -> pageInfo = Adapters.nullable(NullableAdapter(PaginationAdapter, false)).fromJson(reader, customScalarAdapters)
        // items is the only nested field here built with NullableAdapter(..., true). toJson passes
        // the same flag, and the two must stay matched.
        4 -> items = Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(ProductAdapter4, true)))).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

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
    customScalarAdapters: ExecutionContext,
    value: Products2
  ) {
    // Fields are written in list order. Each uses the same adapter chain as fromJson, so edits
    // must touch both methods.
    writer.name("total_count")
    Adapters.intAdapter.toJson(writer, customScalarAdapters, value.totalCount)

    writer.name("sort_fields")
    Adapters.nullable(NullableAdapter(SelectOptionsAdapter, false)).toJson(writer, customScalarAdapters, value.sortFields)

    writer.name("aggregations")
    Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(ConfigurableAttributeAdapter, false)))).toJson(writer, customScalarAdapters, value.aggregations)

    writer.name("page_info")
    Adapters.nullable(NullableAdapter(PaginationAdapter, false)).toJson(writer, customScalarAdapters, value.pageInfo)

    writer.name("items")
    Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(ProductAdapter4, true)))).toJson(writer, customScalarAdapters, value.items)
  }
}
