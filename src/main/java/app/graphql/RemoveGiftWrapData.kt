package app.graphql

import com.apollographql.apollo3.api.Mutation

/**
 * Implements Mutation.Data rather than the Query.Data the other Data wrappers use.
 */
data class RemoveGiftWrapData(
    val removeGiftWrap: RemoveGiftWrap?,
) : Mutation.Data {
    override fun toString(): String = "Data(removeGiftWrap=$removeGiftWrap)"
}
