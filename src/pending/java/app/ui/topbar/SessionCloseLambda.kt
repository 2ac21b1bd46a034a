/*
 * Runs as a coroutine body with no suspension point. invoke builds a fresh copy through create,
 * ignoring the scope, and runs invokeSuspend once. That call rethrows a failed result, activates
 * the session and, when onFinished is non-null, calls update on it before returning Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.topbar

import coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import state.Session
import theme.ThemeController
import theme.ThemeListener

/**
 * Suspending block that activates [session] and then, if present, updates [onFinished].
 */
class SessionCloseLambda(
    private val session: Session,
    private val onFinished: ThemeListener?,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SessionCloseLambda(session, onFinished, completion)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as SessionCloseLambda)
            .invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        session.activate()
        val onFinished = onFinished
        // A non-null onFinished must be a ThemeController, or the cast below fails.
        if (onFinished != null) {
            (onFinished as ThemeController).update()
        }
        return Unit
    }
}
