package app.graphql.adapters

import app.graphql.CreateCustomerAddressData
import app.graphql.CreateCustomerAddressInput
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter as NullableAdapter
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.nullable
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
    // Same NullableAdapter(...).nullable() chain over AddressAdapter5 as read uses; keep the two
    // in step.
    NullableAdapter(AddressAdapter5, false).nullable().toJson(writer, customScalarAdapters, value.createCustomerAddress)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): CreateCustomerAddressData {
    var createCustomerAddress: CreateCustomerAddressInput? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> createCustomerAddress = NullableAdapter(AddressAdapter5, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // createCustomerAddress is null when the key is absent, with no missing-field check.
    return CreateCustomerAddressData(
      createCustomerAddress = createCustomerAddress
    )
  }
}
