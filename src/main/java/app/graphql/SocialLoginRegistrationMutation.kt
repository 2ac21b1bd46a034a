/*
 * Builds the GraphQL mutation that registers or signs in a user with a token and its source,
 * optionally passing a device player id. It reads back a token, status, message and customer
 * details. Apollo writes the variables through serializeVariables and parses the reply through
 * adapter into SocialLoginData.
 */
package app.graphql

import app.graphql.adapters.SocialLoginRegistrationAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter

data class SocialLoginRegistrationMutation(
    val devicePlayerId: Optional<String?>,
    val token: String,
    val tokenSource: String
) : Mutation<SocialLoginData> {
    override fun id(): String = "93052851393396e63e0ab22027aa324ac36716fca0491247b776951ee950e3f4"

    /**
     * Variables use snake_case names. device_player_id is the only nullable one, matching the
     * Optional type of devicePlayerId.
     */
    override fun document() = "mutation SocialLoginRegistration(\$device_player_id: String, \$token: String!, \$token_source: String!) { socialLoginRegistration(device_player_id: \$device_player_id, token: \$token, token_source: \$token_source) { token customer_exist status message customer_data { email firstname lastname user_id mobileNo } } }"

    override fun name(): String = "SocialLoginRegistration"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The device id is only written when a value is present.
        (devicePlayerId as? Optional.Present<String?>)?.let { optional ->
            writer.name("device_player_id")
            // present() unwraps the Present value, so Optional.Present(null) sends an explicit
            // JSON null. Optional.Absent leaves the key out entirely, and the server sees the
            // variable as unset.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, optional)
        }
        // token and token_source are required by the document, so they are always written.
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, token)
        writer.name("token_source")
        StringAdapter.toJson(writer, customScalarAdapters, tokenSource)
    }

    override fun adapter(): Adapter<SocialLoginData> = ObjectAdapter(SocialLoginRegistrationAdapter, false)

    /**
     * device_player_id prints the Optional wrapper itself, not the bare string.
     */
    override fun toString(): String =
        "SocialLoginRegistrationMutation(device_player_id=$devicePlayerId, token=$token, token_source=$tokenSource)"

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
