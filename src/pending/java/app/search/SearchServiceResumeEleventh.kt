/*
 * Resume state for a suspended ApiGateway.requestCheckoutResult call, kept in result and label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.search

import app.remote.api.ApiGateway
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SearchServiceResumeEleventh(val owner: ApiGateway, completion: Continuation<Any?>?) : ContinuationImpl(completion) { var result: Any? = null; var label: Int = 0
    /**
     * Resuming stores the outcome, sets label's sign bit while keeping its lower bits, then
     * re-calls requestCheckoutResult with four nulls and this object.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? { this.result = result; this.label = this.label or Integer.MIN_VALUE; return owner.requestCheckoutResult(null, null, null, null, this) } }
