/*
 * Suspends while it runs fetch with a null argument on the ApolloResultMapper receiver.
 */
package app.continuations

import app.remote.ApolloResultMapper

suspend fun ApolloResultMapper.FetchContinuation() {
    fetch(null)
}
