package app.product.coroutines

/** Boş suspend blok; hiçbir şey yapmaz. */
internal class NoOpSuspendAction {
    /**
     * Does nothing and never suspends; fits any slot that needs a suspend action.
     */
    suspend operator fun invoke() {}
}
