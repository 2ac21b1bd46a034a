/*
 * Describes the Apollo query that asks for products related to a cart. The cart_id string is sent
 * as $cart_id. The reply gives a title, a link and an items list with full product detail:
 * descriptions, images, categories, price ranges and price tiers. CartRelatedProductsAdapter maps
 * that reply into CartRelatedProductsData. Equality and hashing use cart_id only, so two queries
 * for the same cart are interchangeable as keys.
 */
package app.graphql

import app.graphql.adapters.CartRelatedProductsAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
class RecommendProductsQuery(
 val cart_id: String,
) : Query<CartRelatedProductsData> {
 override fun adapter(): Adapter<CartRelatedProductsData> =
  ObjectAdapter(CartRelatedProductsAdapter, false)

 /**
  * __typename is requested inside items, so each item in the reply reports its concrete GraphQL
  * type.
  */
 override fun document(): String =
  "query RecommendProducts(${'$'}cart_id: String!) { cartRelatedProducts(cart_id: ${'$'}cart_id) { " +
    "title link items { id name sku share_url url_key stock_status new_from_date new_to_date special_price " +
    "special_from_date special_to_date __typename short_description { html } description { html } " +
    "attribute_set_id meta_title meta_keyword meta_description manufacturer color country_of_manufacture " +
    "gift_message_available image { url label } small_image { url label } thumbnail { url label } swatch_image " +
    "media_gallery { url label } categories { id name is_anchor url_key url_path level display_mode " +
    "default_sort_by description } price_range { minimum_price { regular_price { value currency } " +
    "final_price { value currency } discount { amount_off percent_off } } maximum_price { regular_price " +
    "{ value currency } final_price { value currency } } } price_tiers { quantity final_price " +
    "{ value currency } } product_delivery_type rating_aggregation_value product_review_count " +
    "product_labeldata compare_product } } }"

 override fun serializeVariables(
  writer: JsonWriter,
  customScalarAdapters: CustomScalarAdapters,
 ) {
  writer.name("cart_id")
  // The value is written under the same cart_id name the document declares, and as a string, since
  // the variable is String!.
  StringAdapter.toJson(writer, customScalarAdapters, cart_id)
 }

 override fun equals(other: Any?): Boolean {
  if (this === other) return true
  if (other !is RecommendProductsQuery) return false
  if (this.cart_id != other.cart_id) return false
  return true
 }

 override fun hashCode(): Int = cart_id.hashCode()

 override fun id(): String =
  "3e2309c525ec0543d2cb23424f48585c0109d865eefccab0b7ce62737d9a5551"

 override fun name(): String = "RecommendProducts"

 override fun toString(): String = "RecommendProductsQuery(cart_id=$cart_id)"

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
