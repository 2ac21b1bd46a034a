/*
 * Mutation result holding the nullable restoreAction payload, printed as Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class RestoreActionData(

	val restoreAction: RestoreAction?
) : Mutation.Data {
	override fun toString(): String = "Data(restoreAction=$restoreAction)"
}
