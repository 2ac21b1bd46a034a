/*
 * Converts the OTP registration reply into RegistrationUsingOtp and back. The three scalar fields
 * are read with non-nullable scalar adapters and written with nullable ones. The customer object
 * is delegated to CustomerAdapter6. When reading, a missing customer is replaced through
 * missingField. When writing, the customer braces are opened and closed around CustomerAdapter6 by
 * hand.
 */
package app.graphql.adapters

import app.graphql.CustomerInfo
import app.graphql.RegistrationUsingOtp
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.network.json.missingField
/**
 * Reads the OTP registration reply. message, status and token may be null, but a missing customer
 * falls back to missingField.
 */
object CustomerAuthResultAdapter : Adapter<RegistrationUsingOtp> {
  /**
   * Indexes follow this order, so "token" is index 2 and "customer" is index 3.
   */
  private val RESPONSE_NAMES = listOf("message", "status", "token", "customer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationUsingOtp {
    var message: String? = null
    var status: Boolean? = null
    var token: String? = null
    var customer: CustomerInfo? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // message, status and token start as null and stay null when their key is absent.
        0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> status = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
        // ObjectAdapter is not wrapped in nullable() here, so the JSON must hold an object under
        // "customer" for this branch to produce a value.
        3 -> customer = ObjectAdapter(CustomerAdapter6, false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If the loop leaves customer null, it is replaced by the result of missingField(reader, "customer").
    // The other three fields pass through exactly as read.
    return RegistrationUsingOtp(
      message = message,
      status = status,
      token = token,
      customer = customer
        ?: missingField(reader, "customer")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegistrationUsingOtp
  ) {
    writer.name("message")
    // The nullable adapters let toJson write null for message, status and token.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

    writer.name("status")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)

    writer.name("token")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)

    writer.name("customer")
    // Writing begins and ends the object explicitly because CustomerAdapter6 is called directly
    // rather than through ObjectAdapter, which handles this on the reading side.
    writer.beginObject()
    CustomerAdapter6.toJson(writer, customScalarAdapters, value.customer)
    writer.endObject()
  }
}
