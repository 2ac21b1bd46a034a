/*
 * Builds the GetProducts query, which loads one page of products for a list of category ids. The
 * reply carries the total count, sort options, filter aggregations, paging info and detailed items
 * with prices, images, categories and customizable drop-down options. Callers always give the
 * category list and page number, while page size, sort order and a filter string are written only
 * when present. Apollo serializes the variables through serializeVariables, and ProductsAdapter3
 * decodes the reply into ProductsData6.
 */
package app.graphql

import app.input.InputAdapters
import app.graphql.adapters.ProductsAdapter3
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional.Present as OptionalPresent
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Optional as AppUtils
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.optional
import app.domain.enums.ProductAttributeSortInput
data class GetProductsQuery(
  val categoryId: List<String?>,
  val currentPage: Int,
  val pageSize: AppUtils<Int>,
  val sort: AppUtils<ProductAttributeSortInput>,
  val filterString: AppUtils<String>,
) : Query<ProductsData6> {
  override fun adapter(): Adapter<ProductsData6> = ObjectAdapter(ProductsAdapter3, false)

  /**
   * The category ids become the in list of the category_id filter. The ... on
   * CustomizableProductInterface fragment fills options only for items whose type implements that
   * interface, and items of other types do not get it.
   */
  override fun document(): String = "query GetProducts(\$categoryId: [String]!, \$currentPage: Int!, \$pageSize: Int, \$sort: ProductAttributeSortInput, \$filter_string: String) { products(filter: { category_id: { in: \$categoryId }  } , pageSize: \$pageSize, currentPage: \$currentPage, sort: \$sort, filter_string: \$filter_string) { total_count sort_fields { default options { label value __typename } } aggregations { count attribute_code label __typename options { count label value } } page_info { current_page page_size total_pages __typename } items { __typename id name sku url_key share_url stock_status new_from_date new_to_date special_price special_from_date has_customizable special_to_date product_delivery_type product_labeldata product_review_count rating_aggregation_value short_description { html } description { html } ... on CustomizableProductInterface { options { __typename title option_custom_type required sort_order option_id ... on CustomizableDropDownOption { value { option_type_id price price_type sku final_price sort_order title } } } } attribute_set_id meta_title meta_keyword meta_description manufacturer color country_of_manufacture gift_message_available image { url label } small_image { url label } thumbnail { url label } swatch_image media_gallery { url label } categories { id name is_anchor url_key url_path level display_mode default_sort_by description } price_range { minimum_price { regular_price { value currency } final_price { value currency } discount { amount_off percent_off } } maximum_price { regular_price { value currency } final_price { value currency } } } price_tiers { quantity final_price { value currency } } } } }"

  // Optional variables are only written when present.
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    writer.name("categoryId")
    // NullableStringAdapter.list() writes a JSON array whose entries may be null, matching
    // [String]!. An empty list is written as [].
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, this.categoryId)
    writer.name("currentPage")
    // currentPage is required (Int!), so it is written every time after categoryId.
    IntAdapter.toJson(writer, customScalarAdapters, this.currentPage!!)
    // pageSize holds a non-null Int, so the plain IntAdapter is used and an explicit null cannot
    // be sent. Leaving it Absent is the only way to omit it.
    if (this.pageSize is OptionalPresent) {
      writer.name("pageSize")
      IntAdapter.optional().toJson(writer, customScalarAdapters, this.pageSize)
    }

    if (this.sort is OptionalPresent) {
      writer.name("sort")
      // The sort input object's JSON shape is decided by InputAdapters.sortOrderAdapter, wrapped
      // here in an unbuffered ObjectAdapter.
      ObjectAdapter(InputAdapters.sortOrderAdapter, false).optional().toJson(writer, customScalarAdapters, this.sort)
    }

    // The JSON key filter_string differs from the Kotlin name filterString and must match the
    // $filter_string variable in document().
    if (this.filterString is OptionalPresent) {
      writer.name("filter_string")
      // StringAdapter is non-null, so a present filter is always a real string. Absence is
      // expressed only by Optional.Absent.
      StringAdapter.optional().toJson(writer, customScalarAdapters, this.filterString)
    }
  }

  override fun name(): String = "GetProducts"

  /**
   * A fixed operation identifier that does not follow edits to document().
   */
  override fun id(): String = "9ef501b702129c83f27f9aa5b3b5d7aa60a9222fdd2846fadf34aea6dfed462c"

  override fun toString(): String =
    "GetProductsQuery(categoryId=$categoryId, currentPage=$currentPage, pageSize=$pageSize, sort=$sort, filter_string=$filterString)"

    /**
     * Describes the non-null Query root type with no selections, which Apollo uses as the start
     * point for the response.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
