package Ug

import kotlinx.coroutines.flow.Flow

/** kotlinx.coroutines.flow's FlowKt under its R8 name, as compiled callers write it. */
object r0_2 {
    /** collect: each value of [flow] handed to [collector]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> h(flow: Flow<*>, collector: suspend (T) -> Unit) = flow.collect { collector(it as T) }
}
