package app.graphql

import com.apollographql.apollo3.api.Mutation.Data as s_2
data class CustomerLogoutData(val customerLogout : CustomerLogoutResult?) : s_2 {
  /**
   * toString labels this Data rather than CustomerLogoutData.
   */
  override fun toString(): String = "Data(customerLogout=$customerLogout)"
}
