package app.myaccount

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

/** ValueSetter2 as an effect's block (the form with its continuation slot, unused). */
fun ValueSetter2(value: Int, target: MutableIntState, continuation: Any?): suspend CoroutineScope.() -> Unit {
    val setter = ValueSetter2(value, target)
    return { setter() }
}
