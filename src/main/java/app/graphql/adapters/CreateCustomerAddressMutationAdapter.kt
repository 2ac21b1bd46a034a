/*
 * Carries the result of the create-customer-address mutation: a single nullable object under
 * createCustomerAddress, whose fields AddressAdapter5 reads and writes. ObjectAdapter supplies the
 * enclosing braces, and nullable() turns JSON null into a null property and back. An absent key is
 * not an error; fromJson leaves the property null.
 */
package app.graphql.adapters

import app.graphql.CreateCustomerAddressData
import app.graphql.CreateCustomerAddressInput
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object CreateCustomerAddressMutationAdapter : Adapter<CreateCustomerAddressData> {
  val RESPONSE_KEYS = listOf(
    "createCustomerAddress"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCustomerAddressData) {
    writer.name("createCustomerAddress")
    // Same ObjectAdapter(...).nullable() chain over AddressAdapter5 as read uses; keep the two
    // in step.
    ObjectAdapter(AddressAdapter5, false).nullable().toJson(writer, customScalarAdapters, value.createCustomerAddress)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCustomerAddressData {
    var createCustomerAddress: CreateCustomerAddressInput? = null
    // The loop ends when selectName reports no more known keys, and any unknown keys in the
    // response are skipped.
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> createCustomerAddress = ObjectAdapter(AddressAdapter5, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CreateCustomerAddressData(
      createCustomerAddress = createCustomerAddress
    )
  }
}
