/*
 * Builds a CartSnapshot from one JSON object in two passes. The first pass picks out the required
 * __typename, then the reader is rewound and CartAdapter reads the cart fields from the same
 * object. toJson mirrors this by writing __typename and then letting CartAdapter write straight
 * after it.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.cart.graphql.CartAdapter
import app.graphql.CartSnapshot
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
internal object TypedEntityAdapter : Adapter<CartSnapshot> {
  private val fieldNames = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartSnapshot {
    var __typename: String? = null

    // Only __typename is collected here. Every other name is skipped and left for CartAdapter.
    loop@ while(true) {
      when (reader.selectName(fieldNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Read the same object again from the start for the cart fields.
    reader.rewind()
    // The first pass has already moved past the object's names, so the rewind above has to come
    // before this call.
    val cartCommon = CartAdapter.fromJson(reader, customScalarAdapters)

    return CartSnapshot(
            typename = __typename ?: missingField(reader, "__typename"),
            cartCommon = cartCommon
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartSnapshot) {
    writer.name("__typename")
    // !! throws NullPointerException if typename is null.
    StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)

    // CartAdapter writes right after __typename with no name of its own, so its output is not
    // nested under a separate key.
    CartAdapter.toJson(writer, customScalarAdapters, value.cartCommon)
  }
}
