/*
 * Provides two shared do-nothing `() -> Unit` instances that differ only in their stored mode.
 */
package app.config

/**
 * Class-backed no-op `() -> Unit`.
 */
class NoOpLambda private constructor(
    private val mode: Int,
) : () -> Unit {

    override fun invoke() {
        // no-op
    }

    companion object {
        val NO_OP = NoOpLambda(0)
        val NO_OP_SECOND = NoOpLambda(1)
    }
}
