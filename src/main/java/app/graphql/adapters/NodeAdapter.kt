/*
 * Builds CartFragment in two passes over the same JSON object: first it picks out __typename, then
 * it rewinds and lets CartAdapter read the cart fields. toJson writes __typename and then
 * CartAdapter's fields into one object.
 */
package app.graphql.adapters

import app.graphql.CartFragment
import app.cart.graphql.CartAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField

object NodeAdapter : Adapter<CartFragment> {
  val RESPONSE_KEYS = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartFragment {
    var __typename: String? = null

    // This first pass collects only __typename, leaving the cart fields for CartAdapter after the
    // rewind.
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind and read the fragment fields from the same object
    reader.rewind()
    val cartCommon = CartAdapter.fromJson(reader, customScalarAdapters)

    return CartFragment(
        typename = __typename ?: missingField(reader, "__typename"),
        cartCommon = cartCommon
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartFragment) {
    writer.name("__typename")
    // typename must be non-null here, because !! throws NullPointerException after the
    // "__typename" name is already written, and cartCommon is then never written.
    StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)

    // Write the fragment fields into the same object
    CartAdapter.toJson(writer, customScalarAdapters, value.cartCommon)
  }
}
