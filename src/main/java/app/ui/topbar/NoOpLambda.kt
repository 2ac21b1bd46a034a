/*
 * Holds nine shared NoOpLambda instances, noop0 to noop8, all built with arity 0 and a distinct
 * index from 0 to 8; invoking any of them does nothing and yields Unit.
 */
package app.ui.topbar

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/** No-op [Function0]; every shared instance returns [Unit]. */
class NoOpLambda(arity: Int, val index: Int) : Lambda<Unit>(arity), Function0<Unit> {
    override fun invoke() = Unit

    companion object {
        val noop0 = NoOpLambda(0, 0)
        val noop1 = NoOpLambda(0, 1)
        val noop2 = NoOpLambda(0, 2)
        val noop3 = NoOpLambda(0, 3)
        val noop4 = NoOpLambda(0, 4)
        val noop5 = NoOpLambda(0, 5)
        val noop6 = NoOpLambda(0, 6)
        val noop7 = NoOpLambda(0, 7)
        val noop8 = NoOpLambda(0, 8)
    }
}
