// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.product.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.update

/**
 * Turns one emitted Result2 into the related products shown by the product details view model.
 * create gives each emission its own instance.
 */
internal class ProductDetailsResultHandler2(
    private val viewModel: ProductDetailsViewModel,
    continuation: Continuation<Any?>?
): SuspendLambda(2, continuation), (Any?, Any?) -> Any? {
    /**
     * The emission stored by create. A null or unmatched value leaves uiState untouched.
     */
    private var model: Result2? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val handler = ProductDetailsResultHandler2(viewModel, completion as Continuation<Any?>)
        handler.model = value as Result2?
        return handler as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ProductDetailsResultHandler2).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? =
        result.getOrThrow().also {
            // The variable shadows the invokeSuspend parameter, so the branches below see the
            // stored emission and not the start result.
            when(val result = model) {
                is FlowError -> {
                    // An error sets relatedProducts to null. A success with no data gives an empty
                    // list instead, so the two cases stay distinct.
                    viewModel.uiState.update {
                        it.copy(
                            relatedProducts = null
                        )
                    }
                }
                is FlowSuccess -> {
                    viewModel.uiState.update {
                        it.copy(
                            relatedProducts = result.data.orEmpty()
                        )
                    }
                }
                else -> Unit
            }
        }
}
