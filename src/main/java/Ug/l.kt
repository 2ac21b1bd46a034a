package Ug

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** kotlinx.coroutines.flow's flow {} under its R8 name, as compiled callers write it (Ug.l(block, 3)): [block] emits to the collector. */
fun <T> l(block: suspend (FlowCollector<T>) -> Unit, flags: Int): Flow<T> = flow { block(this) }
