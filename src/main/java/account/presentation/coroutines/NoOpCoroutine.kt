/*
 * A suspend function that returns at once and does nothing.
 */
package account.presentation.coroutines

suspend fun NoOpCoroutine() {
    // No-op
}
