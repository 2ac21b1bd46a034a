package app.graphql

import com.apollographql.apollo3.api.Mutation.Data as Fragment
/**
 * A null socialLoginRegistration is a valid value, not an error.
 */
data class SocialLoginData(
    val socialLoginRegistration: SocialLoginRegistration?
) : Fragment {
    override fun toString(): String = "Data(socialLoginRegistration=$socialLoginRegistration)"
}
