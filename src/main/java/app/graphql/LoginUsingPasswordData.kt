package app.graphql

import com.apollographql.apollo3.api.Mutation.Data as Fragment
/**
 * toString prints as Data(...), and loginUsingPassword may be null.
 */
data class LoginUsingPasswordData(
    val loginUsingPassword: LoginUsingPassword?,
) : Fragment {
    override fun toString(): String = "Data(loginUsingPassword=$loginUsingPassword)"
}
