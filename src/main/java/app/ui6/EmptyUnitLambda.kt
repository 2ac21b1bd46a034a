/*
 * A single shared no-argument function whose invoke does nothing, usable wherever an empty handler
 * is needed.
 */
package app.ui6

internal object EmptyUnitLambda: Function0<Unit> {

    override fun invoke() {

    }
}
