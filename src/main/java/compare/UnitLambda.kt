/*
 * Stateless singleton no-argument callback whose invoke does nothing and returns Unit.
 */
package compare

object UnitLambda : () -> Unit {
    override fun invoke() = Unit
}
