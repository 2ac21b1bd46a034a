package app.graphql

import app.network.request.Fragment

/**
 * The list may be null or contain null entries, so check before iterating.
 */
data class Data(
    val removeSaveForLater: List<Any?>?
) : Fragment
