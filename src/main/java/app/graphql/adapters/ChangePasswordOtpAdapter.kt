package app.graphql.adapters

import app.graphql.ChangeCustomerPasswordOtp
import app.graphql.ChangeCustomerPasswordOtpData
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.NullableAdapter
import app.network.request.ResponseAdapter
import app.network.request.json.JsonReader2
import app.network.request.json.JsonWriter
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
        0 -> changeCustomerPasswordOtp = Adapters.nullable(NullableAdapter(StatusMessageAdapter7, false)).fromJson(reader, customScalarAdapters)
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
    Adapters.nullable(NullableAdapter(StatusMessageAdapter7, false)).toJson(writer, customScalarAdapters, value.changeCustomerPasswordOtp)
  }
}
