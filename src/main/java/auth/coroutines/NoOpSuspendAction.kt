package auth.coroutines

/**
 * Satisfies SuspendAction with an empty body, so invoking it has no effect.
 */
class NoOpSuspendAction : SuspendAction {
    override suspend fun invoke() {
        // Intentionally does nothing.
    }
}
