/*
 * Serves as a mutation result type: a nullable list of nullable RemoveSaveForLater entries.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
data class RemoveSaveForLaterData(
    val removeSaveForLater: List<RemoveSaveForLater?>?
) : Mutation.Data
