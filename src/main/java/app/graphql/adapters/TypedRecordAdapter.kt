/*
 * Builds a CartWithCommon2 from one JSON object read twice. The loop takes only the required
 * __typename, then the reader is rewound so CartAdapter can read the cart fields from the start of
 * that same object. Writing follows the same split: __typename first, then CartAdapter's output
 * with no enclosing name.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.cart.graphql.CartAdapter
import app.graphql.CartWithCommon2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
internal object TypedRecordAdapter : Adapter<CartWithCommon2> {
  private val fieldNames = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartWithCommon2 {
    var __typename: String? = null

    // All names except __typename are skipped here. They are read in the second pass after rewind.
    loop@ while(true) {
      when (reader.selectName(fieldNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Read the same object again from the start for the cart fields.
    reader.rewind()
    // CartAdapter depends on the rewind above. Without it, reading would continue from where the
    // first loop stopped.
    val cartCommon = CartAdapter.fromJson(reader, customScalarAdapters)

    // If __typename never appeared, missingField supplies the typename instead.
    return CartWithCommon2(
            typename = __typename ?: missingField(reader, "__typename"),
            cartCommon = cartCommon
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartWithCommon2) {
    writer.name("__typename")
    // !! throws NullPointerException when typename is null on the value passed in.
    StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)

    CartAdapter.toJson(writer, customScalarAdapters, value.cartCommon)
  }
}
