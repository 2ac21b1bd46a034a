/*
 * Suspends while it runs prefetch with a null argument on the ApolloResultMapper receiver.
 */
package app.continuations

import app.remote.ApolloResultMapper

suspend fun ApolloResultMapper.PrefetchContinuation() {
    prefetch(null)
}
