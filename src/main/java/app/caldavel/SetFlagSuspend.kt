/*
 * Suspend block that, when launched, writes its fixed value into flagState and ignores the scope
 * it receives.
 */
package app.caldavel

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class SetFlagSuspend(
    private val value: Boolean,
    private val flagState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flagState.value = value
    }
}
