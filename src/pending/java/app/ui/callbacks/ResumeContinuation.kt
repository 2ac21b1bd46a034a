/*
 * Acts as the resume hook for a SuspendTaskRunner call. It saves the resumed value, flags label
 * and re-enters owner.execute with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [owner]'s suspending call; stores the result and re-enters the call.
 */
class ResumeContinuation(val owner: SuspendTaskRunner, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var continuation: Continuation<*>? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Only the sign bit is set, so the lower bits of label are kept.
        this.label = this.label or Int.MIN_VALUE
        return owner.execute(this)
    }
}
