/*
 * Resumption object for CheckoutStepPipeline.runStep: each resume stores the result, sets the sign
 * bit of labelBits and calls runStep with its owner and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pipeline

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StepContinuation(
    val owner: CheckoutStepPipeline,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    var firstState: CheckoutStepPipeline? = null
    var secondState: CheckoutStepPipeline? = null
    var result: Any? = null
    var labelBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks the continuation as resumed.
        this.labelBits = labelBits or Int.MIN_VALUE
        // The value runStep returns is passed straight back as the outcome of this resume.
        return CheckoutStepPipeline.runStep(owner, this)
    }
}
