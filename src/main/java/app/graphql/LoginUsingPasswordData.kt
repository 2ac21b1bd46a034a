/*
 * Wraps the nullable loginUsingPassword result of a mutation response as Apollo Mutation.Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
data class LoginUsingPasswordData(
    val loginUsingPassword: LoginUsingPassword?,
) : Mutation.Data {
    override fun toString(): String = "Data(loginUsingPassword=$loginUsingPassword)"
}
