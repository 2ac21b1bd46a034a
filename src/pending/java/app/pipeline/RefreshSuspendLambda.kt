/*
 * Coroutine body that runs one step of the pipeline held in a shared reference.
 */
package app.pipeline

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

class RefreshSuspendLambda(
    val ref: Ref.ObjectRef<CheckoutStepPipeline?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The reference must be set before invocation; a null element throws NullPointerException.
        val pipeline = ref.element!!
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            CheckoutStepPipeline.runStep(pipeline, continuation)
        }
    }
}
