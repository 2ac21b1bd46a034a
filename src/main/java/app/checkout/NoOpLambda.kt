/*
 * Stateless singleton callback that does nothing, usable wherever a () -> Unit is required.
 */
package app.checkout

object NoOpLambda : Function0<Unit> {
    override fun invoke() {}
}
