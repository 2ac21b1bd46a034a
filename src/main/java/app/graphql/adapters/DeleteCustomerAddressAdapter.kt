package app.graphql.adapters

import app.graphql.DeleteCustomerAddressData
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.booleanAdapter
import app.network.request.read
import app.network.request.write

/**
 * The whole response is one boolean under "deleteCustomerAddress".
 */
object DeleteCustomerAddressAdapter : ResponseAdapter<DeleteCustomerAddressData> {
  val RESPONSE_NAMES: List<String> = listOf("deleteCustomerAddress")

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, `value`: DeleteCustomerAddressData) {
    writer.name("deleteCustomerAddress")
    booleanAdapter.write(writer, customScalarAdapters, value.deleteCustomerAddress)
  }

  override fun `read`(reader: JsonReader, customScalarAdapters: ExecutionContext): DeleteCustomerAddressData {
    var deleteCustomerAddress: Boolean? = null
    // If the key is absent, the flag stays null, which is distinct from false.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> deleteCustomerAddress = booleanAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    return DeleteCustomerAddressData(
      deleteCustomerAddress = deleteCustomerAddress
    )
  }
}
