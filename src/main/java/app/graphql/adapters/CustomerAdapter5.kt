/*
 * Parses and writes UpdateCustomerV2Data4, whose only field, customer, is a nested object handled
 * by PersonalInfoAdapter. Unlike the optional fields in the other adapters, customer is expected:
 * if it is still null after the loop, it is passed to missingField.
 */
package app.graphql.adapters

import app.graphql.CustomerProfile
import app.graphql.UpdateCustomerV2Data4
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import app.network.json.missingField
object CustomerAdapter5 : Adapter<UpdateCustomerV2Data4> {
  private val FIELD_NAMES = listOf("customer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCustomerV2Data4 {
    var customer: CustomerProfile? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> customer = ObjectAdapter(PersonalInfoAdapter, false).fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    if (customer == null) {
      missingField(reader, "customer")
    }

    return UpdateCustomerV2Data4(
      customer = customer,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCustomerV2Data4) {
    writer.name("customer")
    // beginObject and endObject bracket PersonalInfoAdapter's output, matching the wrapping
    // ObjectAdapter applies when reading, so the customer fields land inside a nested object.
    writer.beginObject()
    PersonalInfoAdapter.toJson(writer, customScalarAdapters, value.customer)
    writer.endObject()
  }
}
