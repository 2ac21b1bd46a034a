package app.graphql

import app.graphql.adapters.SocialLoginRegistrationAdapter

data class SocialLoginRegistrationMutation(
    val devicePlayerId: e7.a_2<String?>,
    val token: String,
    val tokenSource: String
) : M5.t {
    override fun id(): String = "93052851393396e63e0ab22027aa324ac36716fca0491247b776951ee950e3f4"

    /**
     * device_player_id is the only nullable variable; token and token_source are declared String!.
     */
    override fun b() = "mutation SocialLoginRegistration(\$device_player_id: String, \$token: String!, \$token_source: String!) { socialLoginRegistration(device_player_id: \$device_player_id, token: \$token, token_source: \$token_source) { token customer_exist status message customer_data { email firstname lastname user_id mobileNo } } }"

    override fun name(): String = "SocialLoginRegistration"

    override fun c(writer: Q5.g_2, customScalarAdapters: M5.j_2) {
        // The device id is only written when a value is present.
        (devicePlayerId as? M5.y_2<String?>)?.let { optional ->
            writer.K0("device_player_id")
            // The value goes through the adapter built by c(f), not the a adapter used for the two
            // required strings.
            M5.c_2.c(M5.c_2.f).R(writer, customScalarAdapters, optional)
        }
        // Keys are snake_case to match $token and $token_source in b(), not the Kotlin property
        // names.
        writer.K0("token")
        M5.c_2.a.u(writer, customScalarAdapters, token)
        writer.K0("token_source")
        M5.c_2.a.u(writer, customScalarAdapters, tokenSource)
    }

    override fun a(): C2.r_2 = C2.r_2(SocialLoginRegistrationAdapter, false)

    /**
     * device_player_id prints the e7.a_2 wrapper itself, not the bare string.
     */
    override fun toString(): String =
        "SocialLoginRegistrationMutation(device_player_id=$devicePlayerId, token=$token, token_source=$tokenSource)"
}
