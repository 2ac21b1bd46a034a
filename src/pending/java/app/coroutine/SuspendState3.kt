/*
 * Continuation for owner.executeQuery: on resumption it stores the result, sets the top bit of
 * label and calls executeQuery(null, this) again.
 */
package app.coroutine

import app.network.ApolloRequestExecutor
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendState3(
    val owner: ApolloRequestExecutor,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion), Continuation<Any?> {

    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.executeQuery(null, this)
    }
}
