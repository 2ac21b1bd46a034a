/*
 * Describes the getCustomPrices query for one cart. It supplies the query text, name and
 * identifier to Apollo, writes the cart_id variable as JSON, and hands the response to
 * CartAdapter3 to build CartData. Two instances are equal when their cart_id strings match.
 */
package app.graphql

import app.graphql.adapters.CartAdapter3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

class GetCustomPricesQuery(
  cart_id: String,
) : Query<CartData> {
  val cart_id: String = cart_id
  override fun id(): String = "3664676fefeafda6b4ca0bcc5d8c7b9904a9c0ee9404e65f3e16b80cd100a733"

  override fun name(): String = "getCustomPrices"

  override fun adapter(): Adapter<CartData> = ObjectAdapter(CartAdapter3, false)

  override fun document(): String = Document

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // The JSON name must match $cart_id as declared in Document, otherwise the server receives no
    // value for the required argument.
    writer.name("cart_id")
    StringAdapter.toJson(writer, customScalarAdapters, cart_id)
  }

  operator fun component1(): String = cart_id

  fun copy(cart_id: String): GetCustomPricesQuery = GetCustomPricesQuery(cart_id)

  override fun toString(): String = "GetCustomPricesQuery(cart_id=${cart_id})"

  override fun hashCode(): Int = cart_id.hashCode()

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is GetCustomPricesQuery) {
      return false
    }

    if (!(cart_id == other.cart_id)) {
      return false
    }

    return true
  }

  companion object {
    /**
     * ${'$'} inserts a literal dollar sign, since a bare $ would start a Kotlin string template.
     * The cart fields are selected through the CustomPriceCommon fragment, which is defined in the
     * same string.
     */
    val Document: String =
      "query getCustomPrices(" +
        "${'$'}cart_id: String!)" +
        " { cart(cart_id: ${'$'}cart_id)" +
        " { __typename ...CustomPriceCommon } } " +
        " fragment CustomPriceCommon on Cart" +
        " { custom_prices { delivery_free_price prices " +
        "{ id label value currency class_name " +
        "} } prices { grand_total { value currency } } }"
  }

    /**
     * The root of the response is a non-null field named data of type Query.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
