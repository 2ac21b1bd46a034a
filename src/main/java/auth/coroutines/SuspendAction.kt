package auth.coroutines

/** A step the auth coroutines run without arguments (a start or finish hook of a request flow). */
interface SuspendAction {
    suspend fun invoke()
}
