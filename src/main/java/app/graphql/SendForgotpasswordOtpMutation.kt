/*
 * Defines the Apollo mutation that asks the server to send a forgot-password one-time code. The
 * client takes the document text, writes the three variables through serializeVariables, and
 * parses the reply with the adapter into SendForgotPasswordOtpData. Instances compare and hash by
 * their three variable values.
 */
package app.graphql

import app.graphql.adapters.SendForgotPasswordOtpAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType

class SendForgotpasswordOtpMutation(
    val value: kotlin.String,

    val recaptchaToken: kotlin.String,

    val isResend: Boolean,
) : Mutation<SendForgotPasswordOtpData> {

    override fun name(): kotlin.String = "SendForgotpasswordOtp"

    /**
     * A fixed operation id string, returned as-is alongside the document text.
     */
    override fun id(): kotlin.String = "6ff00c43e6a66ff7e907c314b167a9f7a8b16ce6db5f73f92164c53799dd2c6c"

    /**
     * The document declares all three variables as non-null, so serializeVariables writes each of
     * them under these exact names.
     */
    override fun document(): kotlin.String =
        "mutation SendForgotpasswordOtp(\$value: String!, \$is_resend: Boolean!, \$recaptchatoken: String!) { sendForgotpasswordOtp(value: \$value, is_resend: \$is_resend, recaptchatoken: \$recaptchatoken) { message status } }"


    override fun adapter(): Adapter<SendForgotPasswordOtpData> =
        SendForgotPasswordOtpAdapter.obj()


    /**
     * Writes each variable name before its value; the JSON keys is_resend and recaptchatoken
     * differ from the Kotlin property names and must match the document's variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value)

        writer.name("is_resend")
        BooleanAdapter.toJson(writer, customScalarAdapters, isResend)

        writer.name("recaptchatoken")
        StringAdapter.toJson(writer, customScalarAdapters, recaptchaToken)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendForgotpasswordOtpMutation) return false
        return value == other.value &&
                isResend == other.isResend &&
                recaptchaToken == other.recaptchaToken
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + isResend.hashCode()
        result = 31 * result + recaptchaToken.hashCode()
        return result
    }

    override fun toString(): kotlin.String =
        "SendForgotpasswordOtpMutation(value=$value, is_resend=$isResend, recaptchatoken=$recaptchaToken)"

    /**
     * Roots the response at a non-null data field of the Mutation type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
