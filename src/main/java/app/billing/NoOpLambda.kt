package app.billing

/** `() -> Unit` callback that does nothing. */
internal object NoOpLambda : () -> Unit {
    /**
     * Returns Unit at once and holds no state to change.
     */
    override operator fun invoke() { }
}
