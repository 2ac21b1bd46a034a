/*
 * Coroutine body that flips the stored boolean state once per run and returns Unit at once without
 * suspending.
 */
package app.expressdelivery.compose

import coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import runtime.MutableState

public class ToggleState(
    private val state: MutableState<Boolean>,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    override fun invoke(p1: CoroutineScope, p2: Continuation<in Unit>): Any? {
        state.setValue(!state.getValue())
        return Unit
    }
}
