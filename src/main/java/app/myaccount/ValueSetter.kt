/*
 * Writes one fixed integer into a shared MutableIntState when run as a suspend block, ignoring the
 * scope it receives.
 */
package app.myaccount

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

class ValueSetter(private val value: Int, private val target: MutableIntState) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      target.intValue = value
   }
}
