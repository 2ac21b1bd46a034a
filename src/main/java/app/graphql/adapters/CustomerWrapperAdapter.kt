package app.graphql.adapters

import app.graphql.CustomerNotifications
import app.graphql.UpdateCustomerV2Data2
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField
public object CustomerWrapperAdapter : Adapter<UpdateCustomerV2Data2> {
  public val RESPONSE_NAMES: List<String> = listOf("customer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateCustomerV2Data2 {
    var _customer: CustomerNotifications? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _customer =
            ObjectAdapter(NotificationPreferencesAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // customer is never taken from a null. When the key did not appear, missingField is called with the
    // field name instead.
    return UpdateCustomerV2Data2(
      customer = _customer ?: missingField(reader, "customer")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: UpdateCustomerV2Data2) {
    writer.name("customer")
    // The nested object is written with a direct adapter call between writer.beginObject() and writer.endObject(),
    // while y reads it through ObjectAdapter.
    writer.beginObject()
    NotificationPreferencesAdapter.toJson(writer, customScalarAdapters,
        value.customer)
    writer.endObject()
  }
}
