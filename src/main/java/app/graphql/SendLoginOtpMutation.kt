/*
 * Describes a GraphQL mutation that asks for a login OTP for a given value, with flags for a
 * resend and for WhatsApp delivery. It supplies the query text, name and id, and writes its three
 * constructor values as JSON variables. SendLoginOtpMutationAdapter turns the response into
 * SendLoginOtpData.
 */
package app.graphql

import app.graphql.adapters.SendLoginOtpMutationAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType

public class SendLoginOtpMutation(
    public val `value`: String,
    public val is_resend: Boolean,
    public val use_whatsapp: Boolean,
) : Mutation<SendLoginOtpData> {
  public override fun id(): String = "51cc7b9946323ca24d3f04ebd26930a0373971663e083ffc40c8a281a5277f28"

  public override fun document(): String = "mutation SendLoginOtp(${'$'}value: String!, ${'$'}is_resend: Boolean!, ${'$'}use_whatsapp: Boolean!) { sendLoginOtp(value: ${'$'}value, is_resend: ${'$'}is_resend, use_whatsapp: ${'$'}use_whatsapp) { message status } }"

  public override fun name(): String = "SendLoginOtp"

  public override fun adapter(): Adapter<SendLoginOtpData> = SendLoginOtpMutationAdapter.obj()

  /**
   * Writes each variable name and value in the order the document declares them. All three are
   * required, so the non-null String and Boolean adapters are used.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value)
    writer.name("is_resend")
    BooleanAdapter.toJson(writer, customScalarAdapters, is_resend)
    writer.name("use_whatsapp")
    BooleanAdapter.toJson(writer, customScalarAdapters, use_whatsapp)
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SendLoginOtpMutation) return false
    if (value != other.value) return false
    if (is_resend != other.is_resend) return false
    if (use_whatsapp != other.use_whatsapp) return false
    return true
  }

  /**
   * Booleans hash to 1231 for true and 1237 for false, so flipping is_resend changes the result
   * even when value is the same.
   */
  public override fun hashCode(): Int {
    var result = value.hashCode()
    result = result * 31 + is_resend.hashCode()
    result = result * 31 + use_whatsapp.hashCode()
    return result
  }

  public override fun toString(): String = "SendLoginOtpMutation(value=$value, is_resend=$is_resend, use_whatsapp=$use_whatsapp)"

    /**
     * Marks the response root as a non-null data field of type Mutation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
