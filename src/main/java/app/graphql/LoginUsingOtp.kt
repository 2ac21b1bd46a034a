/*
 * Holds an OTP login reply, in which status, message, token and customer are all nullable.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class LoginUsingOtp(
    val status: Boolean?,
    val message: String?,
    val token: String?,
    val customer: Customer4?
) : Mutation.Data
