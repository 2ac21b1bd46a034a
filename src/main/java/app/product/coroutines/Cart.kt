// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.product.coroutines

import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * The arity comes from the caller, but every copy made by create uses arity 2.
 */
internal class Cart(
    i: Int,
    continuation: Continuation<Any?>?
) : SuspendLambda(i, continuation), (Any?, Any?) -> Any? {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        Cart(2, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as Cart).invokeSuspend(Result.success(Unit))

    /**
     * Its only effect is to rethrow a failed start result or to return the start value, which is
     * Unit when started through invoke.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        result.getOrThrow()
}
