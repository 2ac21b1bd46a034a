package app.graphql.adapters

import app.graphql.SetShippingAddressData
import app.graphql.SetShippingAddressesOnCartData
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import kotlin.collections.listOf as toSingletonList
import com.apollographql.apollo3.api.nullable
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
    ObjectAdapter(CartAdapter2, false).nullable()
      .toJson(writer, customScalarAdapters, value.setShippingAddressesOnCart)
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
        ObjectAdapter(CartAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
    }
    return SetShippingAddressData(
      setShippingAddressesOnCart = setShippingAddressesOnCart,
    )
  }
}
