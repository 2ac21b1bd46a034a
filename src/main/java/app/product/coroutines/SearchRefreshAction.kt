// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchViewModel
import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Runs once per invocation, resets the search view model's state and finishes without pausing.
 */
internal class SearchRefreshAction(
    private val viewModel: SearchViewModel,
    continuation: Continuation<Any?>?
): SuspendLambda(2, continuation), (Any?, Any?) -> Any? {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SearchRefreshAction(viewModel, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SearchRefreshAction).invokeSuspend(Result.success(Unit))

    /**
     * A failed start result is rethrown before resetState is called.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        result.getOrThrow().also {
            viewModel.resetState()
        }
}
