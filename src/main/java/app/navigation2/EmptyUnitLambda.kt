/*
 * A shared no-argument function object whose call does nothing.
 */
package app.navigation2

internal object EmptyUnitLambda : () -> Unit {
    override fun invoke() {}
}
