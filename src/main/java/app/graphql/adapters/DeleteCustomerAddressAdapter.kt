/*
 * Reads and writes the single-field result of deleteCustomerAddress as DeleteCustomerAddressData,
 * keeping the Boolean nullable in both directions.
 */
package app.graphql.adapters

import app.graphql.DeleteCustomerAddressData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
object DeleteCustomerAddressAdapter : Adapter<DeleteCustomerAddressData> {
  val RESPONSE_NAMES: List<String> = listOf("deleteCustomerAddress")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeleteCustomerAddressData) {
    writer.name("deleteCustomerAddress")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deleteCustomerAddress)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCustomerAddressData {
    var deleteCustomerAddress: Boolean? = null
    // Unlike the adapters that return from the else branch, this one breaks out and builds the
    // result after the loop, with the same effect. An absent key and an explicit JSON null both
    // leave deleteCustomerAddress null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> deleteCustomerAddress = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DeleteCustomerAddressData(
      deleteCustomerAddress = deleteCustomerAddress
    )
  }
}
