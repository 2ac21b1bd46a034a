/*
 * Zero-argument callback whose invoke returns Unit and does nothing. INSTANCE is one shared copy
 * for callers that need a placeholder action.
 */
package app.caldeza.details

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/** Callback that does nothing. */
class NoOpAction(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {

    override fun invoke() = Unit

    companion object {
        @JvmField
        val INSTANCE = NoOpAction(0)
    }
}
