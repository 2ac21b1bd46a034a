package auth.coroutines

// Empty start action: nothing runs before the flow emits.
internal suspend fun IdleCollectorLambda(value: Any) {}
