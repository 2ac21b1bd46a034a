/*
 * A zero-argument action that does nothing, for handlers that must exist.
 */
package press.effect

object NoOpAction : Function0<Unit> {
    override fun invoke() = Unit
}
