/*
 * Reads a cart object in two passes and combines them into a CartSummary3: the first pass takes
 * only __typename, and after a rewind CartAdapter reads the cart fields. Writing puts __typename
 * and the cart fields into one flat object.
 */
package app.graphql.adapters

import app.cart.graphql.CartAdapter
import app.graphql.CartSummary3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
public object TypenameAdapter5 : Adapter<CartSummary3> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartSummary3
      {
    var _typeName: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the cart fields are read from the start of the same object
    reader.rewind()
    // CartAdapter reads the same object again from its first key, and its result becomes
    // cartCommon through this inside run.
    return CartAdapter.fromJson(reader, customScalarAdapters).run {
      CartSummary3(typeName = _typeName
        ?: missingField(reader, "__typename"), cartCommon = this)
    }
  }

  /**
   * Both writes go into the same enclosing object, so __typename sits beside the cart fields
   * rather than wrapping a nested cart object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CartSummary3) {
    writer.name("__typename")
    // typeName must be non-null here, because !! throws a NullPointerException otherwise.
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName!!)
    CartAdapter.toJson(writer, customScalarAdapters, value.cartCommon)
  }
}
