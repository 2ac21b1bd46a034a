/*
 * Returns a coroutine block that writes the given enabled flag into the Compose state once it is
 * launched.
 */
package app.caldavel

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
fun EnabledStateSetter(enabled: Boolean, state: MutableState<Boolean>): suspend CoroutineScope.() -> Unit {
    return {
        state.value = enabled
    }
}
