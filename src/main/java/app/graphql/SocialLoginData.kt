/*
 * Holds the result of the social login registration mutation, which may be null.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
data class SocialLoginData(
    val socialLoginRegistration: SocialLoginRegistration?
) : Mutation.Data {
    override fun toString(): String = "Data(socialLoginRegistration=$socialLoginRegistration)"
}
