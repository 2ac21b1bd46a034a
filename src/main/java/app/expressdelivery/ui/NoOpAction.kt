/*
 * Shared callback that does nothing when invoked, for places that need a no-argument action.
 */
package app.expressdelivery.ui

public object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
