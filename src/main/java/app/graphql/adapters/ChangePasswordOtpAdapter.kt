/*
 * Wraps the single changeCustomerPasswordOtp field of a response in ChangeCustomerPasswordOtpData.
 * The nested object is decoded and encoded by StatusMessageAdapter7, inside an ObjectAdapter that
 * is made nullable. Both directions use the same adapter chain.
 */
package app.graphql.adapters

import app.graphql.ChangeCustomerPasswordOtp
import app.graphql.ChangeCustomerPasswordOtpData
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
object ChangePasswordOtpAdapter : Adapter<ChangeCustomerPasswordOtpData> {
  /**
   * There is only one key, so selectName can match nothing but index 0.
   */
  private val RESPONSE_NAMES = listOf("changeCustomerPasswordOtp")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeCustomerPasswordOtpData {
    var changeCustomerPasswordOtp: ChangeCustomerPasswordOtp? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // An absent or null value leaves changeCustomerPasswordOtp null. Unlike customer or
        // __typename elsewhere, no missingField fallback is applied.
        0 -> changeCustomerPasswordOtp = ObjectAdapter(StatusMessageAdapter7, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // When the key is absent, the data object is still built, holding null.
    return ChangeCustomerPasswordOtpData(
      changeCustomerPasswordOtp = changeCustomerPasswordOtp
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChangeCustomerPasswordOtpData
  ) {
    writer.name("changeCustomerPasswordOtp")
    // A null changeCustomerPasswordOtp is written as JSON null. Otherwise ObjectAdapter writes the
    // braces and StatusMessageAdapter7 fills them.
    ObjectAdapter(StatusMessageAdapter7, false).nullable().toJson(writer, customScalarAdapters, value.changeCustomerPasswordOtp)
  }
}
