package app.ui.compose

import kotlin.jvm.internal.Lambda

/**
 * Lambda that returns Unit — functional no-op.
 */
class UnitLambda(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {

    override fun invoke() {
    }

    /**
     * Arity 0 matches Function0, so INSTANCE can be shared by every caller.
     */
    companion object {
        // Stateless — singleton instance is sufficient
        @JvmField
        val INSTANCE = UnitLambda(0)
    }
}
