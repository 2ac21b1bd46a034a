// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Runs once per invocation: it calls showLoading and finishes without pausing. create gives each
 * run its own instance.
 */
internal class BrandListLoadAction(
    private val viewModel: BrandListViewModel,
    continuation: Continuation<Any?>?
): SuspendLambda(2, continuation), (Any?, Any?) -> Any? {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        BrandListLoadAction(viewModel, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as BrandListLoadAction).invokeSuspend(Result.success(Unit))

    /**
     * getOrThrow comes first, so a failed start result is rethrown before showLoading. On a normal
     * start it returns Unit.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        result.getOrThrow().also {
            viewModel.showLoading()
        }
}
