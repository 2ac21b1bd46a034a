package app.graphql.adapters

import app.graphql.CreateCustomerAddressData
import app.graphql.CreateCustomerAddressInput
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.JsonReader2
import app.network.request.JsonWriter
import app.network.request.NullableAdapter
import app.network.request.ResponseAdapter
import app.network.request.read
import app.network.request.write

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object CreateCustomerAddressMutationAdapter : ResponseAdapter<CreateCustomerAddressData> {
  /**
   * With a single key, any selectName result other than 0 ends the read loop.
   */
  val RESPONSE_KEYS = listOf(
    "createCustomerAddress"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CreateCustomerAddressData) {
    writer.name("createCustomerAddress")
    // Same notNull/NullableAdapter chain over AddressAdapter5 as read uses; keep the two in step.
    Adapters.notNull(NullableAdapter(AddressAdapter5, false)).write(writer, customScalarAdapters, value.createCustomerAddress)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): CreateCustomerAddressData {
    var createCustomerAddress: CreateCustomerAddressInput? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> createCustomerAddress = Adapters.notNull(NullableAdapter(AddressAdapter5, false)).read(reader, customScalarAdapters)
        else -> break
      }
    }
    // createCustomerAddress is null when the key is absent, with no missing-field check.
    return CreateCustomerAddressData(
      createCustomerAddress = createCustomerAddress
    )
  }
}
