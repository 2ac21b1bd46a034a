package app.graphql.adapters

import app.graphql.SetShippingAddressData
import app.graphql.SetShippingAddressesOnCartData
import app.network.adapter.ObjectAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import kotlin.collections.listOf as toSingletonList
import com.apollographql.apollo3.api.nullable
import app.network.request.read
import app.network.request.write
import kotlin.collections.listOf
/**
 * Top-level data for setShippingAddressesOnCart. The payload object may be null, and its fields
 * are parsed by CartAdapter2.
 */
object SetShippingAddressesMutationAdapter : ResponseAdapter<SetShippingAddressData> {
  val RESPONSE_NAMES = listOf("setShippingAddressesOnCart")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: ExecutionContext,
    value: SetShippingAddressData,
  ) {
    writer.name("setShippingAddressesOnCart")
    Adapters.nullable(ObjectAdapter(CartAdapter2, false))
      .write(writer, customScalarAdapters, value.setShippingAddressesOnCart)
  }

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: ExecutionContext,
  ): SetShippingAddressData {
    var setShippingAddressesOnCart: SetShippingAddressesOnCartData? = null
    // Only the "setShippingAddressesOnCart" key keeps the loop going. When that key is absent or
    // null, the result holds null rather than failing.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      setShippingAddressesOnCart =
        Adapters.nullable(ObjectAdapter(CartAdapter2, false)).read(reader, customScalarAdapters)
    }
    return SetShippingAddressData(
      setShippingAddressesOnCart = setShippingAddressesOnCart,
    )
  }
}
