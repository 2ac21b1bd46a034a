/*
 * Wraps the setShippingAddressesOnCart field of SetShippingAddressData. The nested object goes to
 * CartAdapter2 through ObjectAdapter and nullable() for both writing and reading. CartAdapter2
 * handles the cart inside that object, so this adapter only decides whether the object is present
 * or null.
 */
package app.graphql.adapters

import app.graphql.SetShippingAddressData
import app.graphql.SetShippingAddressesOnCartData
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object SetShippingAddressesMutationAdapter : Adapter<SetShippingAddressData> {
  val RESPONSE_NAMES = listOf("setShippingAddressesOnCart")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetShippingAddressData,
  ) {
    writer.name("setShippingAddressesOnCart")
    ObjectAdapter(CartAdapter2, false).nullable()
      .toJson(writer, customScalarAdapters, value.setShippingAddressesOnCart)
  }

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): SetShippingAddressData {
    var setShippingAddressesOnCart: SetShippingAddressesOnCartData? = null
    // The loop keeps reading while the only name matches. An absent or null
    // setShippingAddressesOnCart gives a null field.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      setShippingAddressesOnCart =
        ObjectAdapter(CartAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
    }
    return SetShippingAddressData(
      setShippingAddressesOnCart = setShippingAddressesOnCart,
    )
  }
}
