/*
 * Acts as the data-level adapter for the registration OTP verification result and produces
 * VerifyOtpData. The nested object may be JSON null or missing, and both cases give
 * verifyRegistrationOtp = null. Writing a null property emits JSON null under the key.
 */
package app.graphql.adapters

import app.graphql.VerifyOtpData
import app.graphql.VerifyRegistrationOtp
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
/**
 * Wraps the single verifyRegistrationOtp field and hands its object to StatusMessageAdapter2.
 */
object VerifyRegistrationOtpAdapter: Adapter<VerifyOtpData> {

    private val RESPONSE_NAMES = listOf("verifyRegistrationOtp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyOtpData {
      var verifyRegistrationOtp: VerifyRegistrationOtp? = null
      // Index 0 is the only listed name, so the loop reads each occurrence of
      // verifyRegistrationOtp, keeps the last value read, and ends when selectName reports
      // anything else.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        verifyRegistrationOtp = ObjectAdapter(StatusMessageAdapter2, false).nullable().fromJson(reader,
            customScalarAdapters)
      }
      return VerifyOtpData(
        verifyRegistrationOtp = verifyRegistrationOtp
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyOtpData) {
      writer.name("verifyRegistrationOtp")
      ObjectAdapter(StatusMessageAdapter2, false).nullable().toJson(writer, customScalarAdapters,
          value.verifyRegistrationOtp)
    }
  }
