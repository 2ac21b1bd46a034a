/*
 * Wraps the nullable loginUsingOtp mutation result as Mutation.Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class LoginUsingOtpData(val loginUsingOtp: LoginUsingOtp?) : Mutation.Data {
    override fun toString(): String = "Data(loginUsingOtp=$loginUsingOtp)"
}
