/*
 * Suspends while it runs query with a null argument on the ApolloResultMapper receiver.
 */
package app.continuations

import app.remote.ApolloResultMapper

suspend fun ApolloResultMapper.QueryContinuation() {
    query(null);
}
