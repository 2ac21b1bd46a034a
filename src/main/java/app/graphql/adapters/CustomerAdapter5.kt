package app.graphql.adapters

import android.support.v4.media.session.ReaderUtils
import app.delivery2.toSingletonList
import app.graphql.CustomerProfile
import app.graphql.UpdateCustomerV2Data4
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.ExecutionContext
import app.network.request.NullableAdapter
import app.network.request.ResponseAdapter

/**
 * Reads the "customer" result into UpdateCustomerV2Data4, and the customer object is required.
 */
object CustomerAdapter5 : ResponseAdapter<UpdateCustomerV2Data4> {
  private val FIELD_NAMES = "customer".toSingletonList()

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): UpdateCustomerV2Data4 {
    var customer: CustomerProfile? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> customer = NullableAdapter(PersonalInfoAdapter, false).fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // If customer is null or missing, ReaderUtils.missingField reports it before the data object
    // is built.
    if (customer == null) {
      ReaderUtils.missingField(reader, "customer")
    }

    return UpdateCustomerV2Data4(
      customer = customer,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: UpdateCustomerV2Data4) {
    writer.name("customer")
    // PersonalInfoAdapter writes only fields, so the nested customer object is opened and closed
    // here.
    writer.beginObject()
    PersonalInfoAdapter.toJson(writer, customScalarAdapters, value.customer)
    writer.endObject()
  }
}
