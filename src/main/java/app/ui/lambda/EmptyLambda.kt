/*
 * A zero-argument no-op callback, shared through one prebuilt instance of arity 0.
 */
package app.ui.lambda

import kotlin.jvm.internal.Lambda

class EmptyLambda(arity: Int) : Lambda<Unit>(arity),
    () -> Unit {

    override fun invoke() {
    }

    companion object {
        @JvmField
        val instance = EmptyLambda(0)
    }
}
