// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.product.coroutines

import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * The arity is passed in by the caller. Copies made through create always use 2, whatever the
 * original was given.
 */
internal class FetchCurrentLocationAction(
   arg: Int,
   continuation: Continuation<Any?>?
): SuspendLambda(arg, continuation), (Any?, Any?) -> Any? {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        FetchCurrentLocationAction(2, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as FetchCurrentLocationAction).invokeSuspend(Result.success(Unit))

    /**
     * It has no effect beyond rethrowing a failed start result or returning the start value.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        result.getOrThrow()
}
