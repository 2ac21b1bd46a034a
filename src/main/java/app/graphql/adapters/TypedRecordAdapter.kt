package app.graphql.adapters

import json.JsonReader2
import json.JsonWriter
import app.cart.graphql.CartAdapter
import app.graphql.CartWithCommon2
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.json.missingField

internal object TypedRecordAdapter : ResponseAdapter<CartWithCommon2> {
  private val fieldNames = listOf("__typename")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): CartWithCommon2 {
    var __typename: String? = null

    // This pass reads only __typename. CartAdapter reads the rest of the object after the rewind
    // below.
    loop@ while(true) {
      when (reader.selectName(fieldNames)) {
        0 -> __typename = Adapters.nonNullString.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Read the same object again from the start for the cart fields.
    reader.rewind()
    val cartCommon = CartAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename is reported only after CartAdapter has finished reading the object.
    return CartWithCommon2(
            typename = __typename ?: missingField(reader, "__typename"),
            cartCommon = cartCommon
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CartWithCommon2) {
    writer.name("__typename")
    Adapters.nonNullString.toJson(writer, customScalarAdapters, value.typename)

    // The cart fields share the object with __typename instead of sitting under their own key.
    CartAdapter.toJson(writer, customScalarAdapters, value.cartCommon)
  }
}
