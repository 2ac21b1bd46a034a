package app.graphql

import com.apollographql.apollo3.api.Fragment

/**
 * The list may be null or contain null entries, so check before iterating.
 */
data class Data(
    val removeSaveForLater: List<Any?>?
) : Fragment
