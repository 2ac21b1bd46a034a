/*
 * Supplies two shared no-argument callbacks that both do nothing; invoke never reads kind, so both
 * instances behave the same.
 */
package app.profile.form

import kotlin.jvm.internal.Lambda

class EmptyLambda(arity: Int, @JvmField val kind: Int) : Lambda<Unit>(arity), Function0<Unit> {

    // Every variant does nothing.
    override fun invoke() {
    }

    companion object {
        @JvmField val NoOp = EmptyLambda(0, 0)
        @JvmField val SecondNoOp = EmptyLambda(0, 1)
    }
}
