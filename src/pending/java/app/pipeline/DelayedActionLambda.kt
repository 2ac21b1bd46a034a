/*
 * Coroutine body that waits the owner's delay, then runs ResultContinuationOwner.run on three
 * shared references.
 */
package app.pipeline

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

class DelayedActionLambda(
    val owner: ResultContinuationOwner,
    val refOne: Ref.ObjectRef<Any?>,
    val refTwo: Ref.ObjectRef<Any?>,
    val refThree: Ref.ObjectRef<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If cancellation arrives during the delay, delay throws, so run is skipped.
        delay(owner.delayMillis)
        ResultContinuationOwner.run(refOne, refTwo, refThree)
    }
}
