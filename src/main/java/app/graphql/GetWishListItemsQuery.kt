/*
 * Describes the Apollo query that reads one page of the customer's wishlist items. For each
 * product it returns stock, rating, price range and custom drop-down options, along with paging
 * info. Only currentPage comes from the caller; serializeVariables adds a fixed page size, so the
 * document declares two variables while the class holds one field. CustomerFieldAdapter reads the
 * reply into CustomerData2.
 */
package app.graphql

import app.graphql.adapters.CustomerFieldAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.IntAdapter
class GetWishListItemsQuery(
 val currentPage: Int,
) : Query<CustomerData2> {
 override fun adapter(): Adapter<CustomerData2> =
  ObjectAdapter(CustomerFieldAdapter, false)

 /**
  * Both $currentPage and $pageSize are declared Int!, so serializeVariables must write both keys
  * or the request is rejected.
  */
 override fun document(): String =
  "query GetWishListItems(${'$'}currentPage: Int!, ${'$'}pageSize: Int!) { customer { wishlists { " +
    "id items_count items_v2(currentPage: ${'$'}currentPage, pageSize: ${'$'}pageSize) { items { id " +
    "product { __typename id name sku thumbnail { url label } share_url stock_status url_key product_labeldata " +
    "product_delivery_type rating_aggregation_value product_review_count rating_aggregation_value price_range " +
    "{ minimum_price { discount { amount_off percent_off } final_price { currency value } regular_price " +
    "{ currency value } } } ... on CustomizableProductInterface { options { __typename title option_custom_type " +
    "required sort_order option_id ... on CustomizableDropDownOption { value { option_type_id price price_type sku " +
    "final_price sort_order title } } } } } } page_info { current_page page_size total_pages } } } } }"

 override fun serializeVariables(
  writer: JsonWriter,
  customScalarAdapters: CustomScalarAdapters,
 ) {
  writer.name("currentPage")
  IntAdapter.toJson(writer, customScalarAdapters, currentPage)
  // The page size is always sent as 10
  writer.name("pageSize")
  IntAdapter.toJson(writer, customScalarAdapters, 10)
 }

 override fun equals(other: Any?): Boolean {
  if (this === other) return true
  if (other !is GetWishListItemsQuery) return false
  // pageSize is not compared because it is the same for every instance, so two queries for the
  // same page are equal.
  if (this.currentPage != other.currentPage) return false
  return true
 }

 override fun hashCode(): Int {
  // The constant page size is folded in after currentPage: page 2 gives 31 * 2 + 10 = 72. Equal
  // pages still hash equally, which is all that equals needs.
  var result = currentPage
  result = 31 * result + 10
  return result
 }

 override fun id(): String =
  "59276af1f09866e062a3cd9eae2cc9c6b1adfa9f75e5034d58da1ff85a0d7c24"

 override fun name(): String = "GetWishListItems"

 override fun toString(): String = "GetWishListItemsQuery(currentPage=$currentPage, pageSize=10)"

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
