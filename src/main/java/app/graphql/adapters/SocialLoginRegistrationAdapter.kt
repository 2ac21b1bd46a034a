package app.graphql.adapters

import app.graphql.SocialLoginData
import app.graphql.SocialLoginRegistration

object SocialLoginRegistrationAdapter : M5.a_2<SocialLoginData> {
    @JvmField
    val RESPONSE_NAMES = listOf("socialLoginRegistration")

    /**
     * Unlike CartResponseAdapter2, this has no required-field check.
     */
    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): SocialLoginData {
        var data: SocialLoginRegistration? = null
        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> data =
                    M5.c_2.b(C2.r_2(CustomerTokenAdapter2, false)).y(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the key never appears, data stays null and is passed through as is.
        return SocialLoginData(data)
    }

    override fun u(
        writer: Q5.g_2,
        customScalarAdapters: M5.j_2,
        value: SocialLoginData
    ) {
        writer.K0("socialLoginRegistration")
        // Uses the same adapter chain as y, so reading and writing stay symmetric.
        M5.c_2.b(C2.r_2(CustomerTokenAdapter2, false)).u(
            writer,
            customScalarAdapters,
            value.socialLoginRegistration
        )
    }
}
