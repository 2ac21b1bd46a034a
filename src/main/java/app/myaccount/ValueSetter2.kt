/*
 * Suspending callable that writes its stored integer into the int state.
 */
package app.myaccount

import androidx.compose.runtime.MutableIntState

class ValueSetter2(
    private val value: Int,
    private val target: MutableIntState,
) {
    suspend operator fun invoke() {
        target.intValue = value
    }
}
