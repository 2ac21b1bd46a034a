/*
 * Suspend block that behaves like SetFlagSuspend: launching it stores value in flagState, and the
 * scope argument goes unused.
 */
package app.caldavel

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class SetFlagSuspendAlt(
    private val value: Boolean,
    private val flagState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flagState.value = value
    }
}
