/*
 * Suspends while it runs subscribe with a null argument on the ApolloResultMapper receiver.
 */
package app.continuations

import app.remote.ApolloResultMapper

suspend fun ApolloResultMapper.SubscribeContinuation() {
    subscribe(null);
}
