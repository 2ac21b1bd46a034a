package mapping

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The flow's values passed through [transform]. */
fun <T, R> FlowMapper(transform: suspend (T) -> R, flow: Flow<T>): Flow<R> = flow.map(transform)
