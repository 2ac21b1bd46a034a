/*
 * Defines the getProductReviewsByCustomer query, which takes no arguments or variables. It asks
 * for review fields such as nickname, rating, status, and the product's name and image. The
 * response goes through ProductReviewsByCustomerAdapter into ProductReviewsData.
 */
package app.graphql

import app.graphql.adapters.ProductReviewsByCustomerAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter

class GetProductReviewsByCustomerQuery : Query<ProductReviewsData> {
  override fun adapter(): Adapter<ProductReviewsData> = ObjectAdapter(ProductReviewsByCustomerAdapter, false)

  override fun name() = "getProductReviewsByCustomer"

  override fun id() = "77abf2eeac14c48814c2a79273264ea29efd821c5c85ebd6a6cbe46a8542d958"

  override fun document(): String = "query getProductReviewsByCustomer { getProductReviewsByCustomer { id nickname summary text entity_pk_value product_image product_name status_id created_at url_key rating } }"

  /**
   * Empty because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Instances carry no state, so equality is by exact class alone and hashCode is the class hash,
   * which keeps the two consistent.
   */
  override fun equals(other: Any?) = other != null && other::class.java ===
      GetProductReviewsByCustomerQuery::class.java

  override fun hashCode() = GetProductReviewsByCustomerQuery::class.hashCode()

    /**
     * The root field is data, typed as a non-null Query.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
