/*
 * Builds the GraphQL mutation that saves a product for later, optionally within a given cart. It
 * asks for the product's listing details back through the ProductListItemCommon fragment. The
 * Apollo runtime reads document and id to send it, and serializeVariables to write productId and,
 * when present, cartId. It then uses adapter to read the reply as SaveForLaterData2. As a data
 * class, two instances are equal when both cartId and productId match.
 */
package app.graphql

import app.graphql.adapters.SaveForLaterAdapter2
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Mutation
/**
 * cartId is an Optional, so an absent value can be told apart from an explicit null; productId is
 * always required.
 */
data class SaveForLaterMutation(val cartId: Optional<String?>, val productId: Int) : Mutation<SaveForLaterData2> {
  override fun name(): String = "SaveForLater"

  /**
   * ${'$'} puts a literal dollar sign into the text for each variable name. The fragment asks for
   * ids, stock, ratings, and the price range with its discount, final and regular prices. It also
   * asks for customizable drop-down options together with their values.
   */
  override fun document(): String =
      "mutation SaveForLater(" +
          "${'$'}cartId: String" + ", " + "${'$'}productId: Int!" +
          ") { saveForLater(" +
          "input: { productId: ${'$'}productId " + "cartId: ${'$'}cartId" + " } " +
          ") { " +
          "__typename " +
          "...ProductListItemCommon " +
          "} " +
          "} " +
          " fragment ProductListItemCommon on ProductInterface { " +
          "__typename " +
          "id " +
          "sku " +
          "name " +
          "thumbnail { " +
          "url " +
          "} " +
          "share_url " +
          "stock_status " +
          "url_key " +
          "product_delivery_type " +
          "product_labeldata " +
          "rating_aggregation_value " +
          "product_review_count " +
          "price_range { " +
          "minimum_price { " +
          "discount { " +
          "amount_off " +
          "percent_off " +
          "} " +
          "final_price { " +
          "currency " +
          "value " +
          "} " +
          "regular_price { " +
          "currency " +
          "value " +
          "} " +
          "} " +
          "} " +
          "... on CustomizableProductInterface { " +
          "options { " +
          "__typename " +
          "title " +
          "option_custom_type " +
          "required " +
          "sort_order " +
          "option_id " +
          "... on CustomizableDropDownOption { " +
          "value { " +
          "option_type_id " +
          "price " +
          "price_type " +
          "sku " +
          "final_price " +
          "sort_order " +
          "title " +
          "} " +
          "} " +
          "} " +
          "} " +
          "}"

  override fun id(): String = "6d9cd2394ec7ddce1be744adbcbd3d608bb292282e471fceadbf53b2bf5c62d6"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // An absent cartId writes no key at all, so the variable is left unset. A present null writes
    // cartId as a JSON null.
    if (cartId is Optional.Present) {
      writer.name("cartId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, cartId)
    }
    // productId is always written, as its Int! declaration in the document requires.
    writer.name("productId")
    IntAdapter.toJson(writer, customScalarAdapters, productId)
  }

  /**
   * The reply is parsed through SaveForLaterAdapter2, wrapped as an object adapter.
   */
  override fun adapter(): Adapter<SaveForLaterData2> = ObjectAdapter(SaveForLaterAdapter2, false)

    /**
     * The root is a non-null object field named data, of type Mutation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
