package app.graphql

import app.network.request.Fragment

/**
 * toString prints as Data(...), and loginUsingPassword may be null.
 */
data class LoginUsingPasswordData(
    val loginUsingPassword: LoginUsingPassword?,
) : Fragment {
    override fun toString(): String = "Data(loginUsingPassword=$loginUsingPassword)"
}
