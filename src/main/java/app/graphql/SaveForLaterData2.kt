/*
 * Mutation result holding a nullable list of nullable SaveForLater entries.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class SaveForLaterData2(
    val saveForLater: List<SaveForLater?>?
) : Mutation.Data {
    override fun toString(): String = "Data(saveForLater=$saveForLater)"
}
