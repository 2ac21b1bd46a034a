/*
 * Reads a cart result by first taking __typename, then rewinding and handing the whole object to
 * CartAdapter, which builds cartCommon from the same fields. toJson writes __typename and then
 * lets CartAdapter add its fields to the same JSON object. As a result, the cart fields sit beside
 * __typename rather than under a nested key.
 */
package app.graphql.adapters

import app.cart.graphql.CartAdapter
import app.graphql.CartData4
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
object TypedResultAdapter : Adapter<CartData4> {
  val RESPONSE_KEYS = listOf("__typename")

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
  ): CartData4 {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without this rewind, CartAdapter would start past the fields the loop has already consumed.
    reader.rewind()
    val data = CartAdapter.fromJson(reader, customScalarAdapters)

    return CartData4(
        __typename = __typename ?: missingField(reader, "__typename"),
        cartCommon = data
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartData4
  ) {
    writer.name("__typename")
    // __typename!! throws NullPointerException when the value has no type name.
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename!!)

    CartAdapter.toJson(writer, customScalarAdapters, value.cartCommon)
  }
}
