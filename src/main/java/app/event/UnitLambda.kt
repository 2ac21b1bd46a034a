/*
 * Supplies shared zero-argument callbacks that do nothing.
 */
package app.event

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// --- No-op lambdas: () -> Unit ---
class UnitLambda(private val _case: Int) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // none of the cases does anything
    }

    /**
     * The five instances differ only in _case, which invoke never reads, so any of them behaves
     * the same.
     */
    companion object {
        @JvmField val EMPTY_CASE_0 = UnitLambda(0)
        @JvmField val EMPTY_CASE_1 = UnitLambda(1)
        @JvmField val EMPTY_CASE_2 = UnitLambda(2)
        @JvmField val EMPTY_CASE_3 = UnitLambda(3)
        @JvmField val EMPTY_CASE_4 = UnitLambda(4)
    }
}
