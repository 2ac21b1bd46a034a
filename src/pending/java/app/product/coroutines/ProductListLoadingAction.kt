// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Runs once per invocation, switches the list view model into its loading state and finishes
 * without pausing.
 */
internal class ProductListLoadingAction(
    private val viewModel: ProductListViewModel,
    continuation: Continuation<Any?>?
): SuspendLambda(2, continuation), (Any?, Any?) -> Any? {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ProductListLoadingAction(viewModel, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ProductListLoadingAction).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? =
        result.getOrThrow().also {
            // This is called only after getOrThrow succeeds, so a failed start leaves the loading
            // flag unchanged.
            viewModel.setLoading(true)
        }
}
