/*
 * Holds the result of the save-for-later mutation: a nullable list of nullable saved-item entries.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
data class SaveForLaterData(
    val saveForLaterMultiple: List<SaveForLaterItem?>?
) : Mutation.Data {
    override fun toString(): String = "Data(saveForLaterMultiple=$saveForLaterMultiple)"
}
