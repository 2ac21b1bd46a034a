package app.graphql.adapters

import android.support.v4.media.session.ReaderErrors
import app.cart.graphql.CartAdapter
import app.graphql.CartData4
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

/**
 * Reads __typename first, then hands the whole object to CartAdapter.
 */
object TypedResultAdapter : ResponseAdapter<CartData4> {
  val RESPONSE_KEYS = listOf("__typename")

  override fun value(
      reader: JsonReader2,
      customScalarAdapters: ExecutionContext
  ): CartData4 {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> __typename = Adapters.StringAdapter.value(reader, customScalarAdapters)
        else -> break
      }
    }

    // This rewind is needed because the loop above has already consumed keys; CartAdapter reads
    // from the first key of the same object.
    reader.rewind()
    val data = CartAdapter.fromJson(reader, customScalarAdapters)

    return CartData4(
        __typename = __typename ?: ReaderErrors.missingField(reader, "__typename"),
        data = data
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: ExecutionContext,
      value: CartData4
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // No name is written first, so CartAdapter's fields go into this same object next to
    // __typename.
    CartAdapter.toJson(writer, customScalarAdapters, value.data)
  }
}
