/*
 * Defines the GraphQL mutation that asks for a registration one-time code and reads back a message
 * and status. The document declares four variables, but the class holds only three. is_resend has
 * no property and is fixed to false in serializeVariables, hashCode and toString. The data-class
 * equals compares only value, email and recaptchatoken. recaptchatoken is optional and is sent
 * only when present.
 */
package app.graphql

import app.graphql.adapters.SendRegistrationOtpAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.Mutation
data class SendRegistrationOtpMutation(
    val value: String,
    val email: String,
    val recaptchatoken: Optional<String?>
) : Mutation<SendRegistrationOtpData> {

    override fun adapter(): Adapter<SendRegistrationOtpData> {
        return ObjectAdapter(SendRegistrationOtpAdapter, false)
    }

    override fun id(): String {
        return "d6164672ee5a7ca8647f0f192771d0cc15b85c158f80142fa1920976fe1e0db7"
    }

    override fun name(): String {
        return "SendRegistrationOtp"
    }

    /**
     * $is_resend is declared Boolean!, so serializeVariables must always write it, or the request
     * would lack a required variable.
     */
    override fun document(): String {
        return "mutation SendRegistrationOtp(\$value: String!, \$is_resend: Boolean!, \$email: String!, \$recaptchatoken: String) { sendRegistrationOtp(value: \$value, is_resend: \$is_resend, email: \$email, recaptchatoken: \$recaptchatoken) { message status } }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("value")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value
        )
        // is_resend is always sent as false
        writer.name("is_resend")
        BooleanAdapter.toJson(writer, customScalarAdapters, false)
        writer.name("email")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            email
        )
        // An Optional.Absent token writes nothing, which leaves the nullable $recaptchatoken
        // unset. Optional.Present(null) writes the key with an explicit null.
        if (recaptchatoken is Optional.Present) {
            writer.name("recaptchatoken")
            NullableStringAdapter.optional().toJson(
                writer, customScalarAdapters,
                recaptchatoken
            )
        }
    }

    // The fixed is_resend = false takes part in hashing and text output
    override fun hashCode(): Int {
        // Mixes each part as (previous + part) * 31. Since false.hashCode() is 1237, a value hash
        // of 1 gives (31 + 1237) * 31 = 39308 before the email is added.
        var result = value.hashCode() * 31
        result = (result + false.hashCode()) * 31
        result = (result + email.hashCode()) * 31
        return recaptchatoken.hashCode() + result
    }

    override fun toString(): String =
        "SendRegistrationOtpMutation(value=$value, is_resend=false, email=$email, recaptchatoken=$recaptchatoken)"

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
