/*
 * Describes one GraphQL mutation for the Apollo client: it supplies the operation text, its name
 * and a fixed id, writes the three constructor values as variables, and names the adapter for the
 * reply. The client builds the request from document() and serializeVariables(), then parses the
 * response, which selects only status and message, into ChangeCustomerPasswordOtpData.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.ChangePasswordOtpAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Mutation
data class ChangeCustomerPasswordOtpMutation(
    val value: String,
    val otp: String,
    val password: String
) : Mutation<ChangeCustomerPasswordOtpData> {
    /**
     * The false flag tells ObjectAdapter not to buffer the JSON before ChangePasswordOtpAdapter
     * reads it.
     */
    override fun adapter(): Adapter<ChangeCustomerPasswordOtpData> = ObjectAdapter(
        ChangePasswordOtpAdapter,
        false
    )

    override fun document(): String =
        "mutation ChangeCustomerPasswordOtp(${'$'}value: String!, ${'$'}otp: String!, ${'$'}password: String!) { changeCustomerPasswordOtp(value: ${'$'}value, otp: ${'$'}otp, password: ${'$'}password) { status message } }"

    override fun id(): String = "1734e380e408857276c242a2c31706810fc149e0998ae20abc66912a3020fc18"

    override fun name(): String = "ChangeCustomerPasswordOtp"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // Each JSON name must match a $ variable declared in document(); a renamed key would leave
        // that variable unset.
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value)
        writer.name("otp");
        StringAdapter.toJson(writer, customScalarAdapters, otp)
        writer.name("password");
        StringAdapter.toJson(writer, customScalarAdapters, password)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
