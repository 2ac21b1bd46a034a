package app.graphql.adapters

import app.graphql.ChangeCustomerPasswordOtp
import app.graphql.ChangeCustomerPasswordOtpData
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.ObjectAdapter as NullableAdapter
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
/**
 * Top-level wrapper whose single field is parsed by StatusMessageAdapter7, not
 * StatusMessageAdapter8.
 */
object ChangePasswordOtpAdapter : ResponseAdapter<ChangeCustomerPasswordOtpData> {
  private val RESPONSE_NAMES = listOf("changeCustomerPasswordOtp")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): ChangeCustomerPasswordOtpData {
    var changeCustomerPasswordOtp: ChangeCustomerPasswordOtp? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // An absent or null value leaves changeCustomerPasswordOtp null. Unlike customer or
        // __typename elsewhere, no b_2.z fallback is applied.
        0 -> changeCustomerPasswordOtp = NullableAdapter(StatusMessageAdapter7, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return ChangeCustomerPasswordOtpData(
      changeCustomerPasswordOtp = changeCustomerPasswordOtp
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: ExecutionContext,
    value: ChangeCustomerPasswordOtpData
  ) {
    writer.name("changeCustomerPasswordOtp")
    // Mirrors the read path, so change both adapter chains together.
    NullableAdapter(StatusMessageAdapter7, false).nullable().toJson(writer, customScalarAdapters, value.changeCustomerPasswordOtp)
  }
}
