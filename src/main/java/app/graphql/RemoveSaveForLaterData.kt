package app.graphql

import com.apollographql.apollo3.api.Mutation.Data as Fragment
/**
 * The list may be null or contain null entries, so check before iterating.
 */
data class RemoveSaveForLaterData(
    val removeSaveForLater: List<RemoveSaveForLater?>?
) : Fragment
