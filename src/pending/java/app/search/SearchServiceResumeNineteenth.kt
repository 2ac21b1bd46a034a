/*
 * Resume state for a suspended ApiGateway.fetchSearchSuggestions call; beside result and label it
 * carries a SearchState and an index, starting as null and 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.search

import app.remote.api.ApiGateway
import app.remote.api.SearchState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SearchServiceResumeNineteenth(val owner: ApiGateway, completion: Continuation<Any?>?) : ContinuationImpl(completion) { var state: SearchState? = null; var index: Int = 0; var result: Any? = null; var label: Int = 0
    /**
     * Only result and label change here: the outcome is stored, label's sign bit is set, and
     * fetchSearchSuggestions is re-called with null and this object.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? { this.result = result; this.label = this.label or Integer.MIN_VALUE; return owner.fetchSearchSuggestions(null, this) } }
