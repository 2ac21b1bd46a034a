package app.graphql.adapters

import android.support.v4.media.session.b_2
import app.graphql.Cart
import app.cart.graphql.CustomPriceCommonAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.delivery2.toSingletonList

object TypedNodeAdapter2 : ResponseAdapter<Cart> {
  val RESPONSE_NAMES = "__typename".toSingletonList()

  override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Cart) {
    writer.name("__typename")
    Adapters.typenameAdapter.write(writer, customScalarAdapters, value.typename)
    // CustomPriceCommonAdapter writes its fields into the same object after __typename, with no
    // nested braces.
    CustomPriceCommonAdapter.write(writer, customScalarAdapters, value.customPriceCommon)
  }

  override fun read(reader: JsonReader2, customScalarAdapters: ExecutionContext): Cart {
    var typename: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = Adapters.typenameAdapter.read(reader, customScalarAdapters)
    }
    // Rewind so CustomPriceCommonAdapter reads its fields from the same object that held
    // __typename.
    reader.rewind()
    val customPriceCommon = CustomPriceCommonAdapter.read(reader, customScalarAdapters)
    // __typename is required. When it is missing, b_2.z gets the reader and the field name.
    return Cart(
      typename = typename ?: b_2.z(reader, "__typename"),
      customPriceCommon = customPriceCommon,
    )
  }
}
