/*
 * Wraps the nullable customerLogout result returned by a mutation, printed under the label Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
data class CustomerLogoutData(val customerLogout : CustomerLogoutResult?) : Mutation.Data {
  override fun toString(): String = "Data(customerLogout=$customerLogout)"
}
