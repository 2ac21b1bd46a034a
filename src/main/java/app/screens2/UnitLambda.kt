/*
 * A shared function object that takes no arguments and does nothing when invoked, so it works as a
 * no-op callback.
 */
package app.screens2

import kotlin.jvm.internal.Lambda

class UnitLambda(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {
    override operator fun invoke() {
    }

    companion object {
        @JvmField
        val instance = UnitLambda(0)
    }
}
