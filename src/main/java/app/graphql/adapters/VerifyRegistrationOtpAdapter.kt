package app.graphql.adapters

import app.graphql.VerifyOtpData
import app.graphql.VerifyRegistrationOtp
import app.network.adapters.NullableAdapter
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.nullable
import kotlin.collections.listOf as toSingletonList
import app.network.request.read
import app.network.request.write
import kotlin.collections.listOf
/**
 * Wraps the single verifyRegistrationOtp field and hands its object to StatusMessageAdapter.
 */
object VerifyRegistrationOtpAdapter: ResponseAdapter<VerifyOtpData> {

    private val RESPONSE_NAMES = listOf("verifyRegistrationOtp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: ExecutionContext): VerifyOtpData {
      var verifyRegistrationOtp: VerifyRegistrationOtp? = null
      // If the key is absent, the result holds null and the read does not fail. A repeated key
      // keeps the last value.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        verifyRegistrationOtp = nullable(NullableAdapter(StatusMessageAdapter, false)).read(reader,
            customScalarAdapters)
      }
      return VerifyOtpData(
        verifyRegistrationOtp = verifyRegistrationOtp
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: VerifyOtpData) {
      // Write uses the same key as read, so the value round-trips.
      writer.name("verifyRegistrationOtp")
      nullable(NullableAdapter(StatusMessageAdapter, false)).write(writer, customScalarAdapters,
          value.verifyRegistrationOtp)
    }
  }
