package T3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

/** kotlinx.coroutines.flow's onStart flow under its R8 name (its arguments in the library's order: the action, then the upstream flow). */
fun <T> U0_2(action: suspend (FlowCollector<T>) -> Unit, upstream: Flow<T>): Flow<T> = upstream.onStart { action(this) }
