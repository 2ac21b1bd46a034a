/*
 * Supplies fixed no-argument actions chosen by id: ids 0 and 1 return Unit, and any other id
 * returns a new mutableStateOf(false).
 */
package app.caldavel

import androidx.compose.runtime.mutableStateOf

class NoOpActionLambda(val id: Int) : Function0<Any> {
    override fun invoke(): Any = when (id) {
        0 -> Unit
        1 -> Unit
        else -> mutableStateOf(false)
    }

    companion object {
        @JvmField
        val NO_OP = NoOpActionLambda(0)

        @JvmField
        val OTHER_NO_OP = NoOpActionLambda(1)

        /**
         * Each invoke creates a fresh state holder, so callers do not share one state between
         * calls.
         */
        @JvmField
        val FALSE_STATE = NoOpActionLambda(2)
    }
}
