/*
 * Mutation result holding the nullable setGuestEmailOnCart payload returned by the server.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
data class SetGuestEmailData(
    val setGuestEmailOnCart: SetGuestEmailOnCart?,
) : Mutation.Data {
    override fun toString(): String = "Data(setGuestEmailOnCart=$setGuestEmailOnCart)"
}
