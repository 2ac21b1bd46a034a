// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.product.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.update

/**
 * Handles one emitted Result2 for the product list. Only a success changes the view model's state.
 */
internal class ProductListResultHandler(
    private val viewModel: ProductListViewModel,
    continuation: Continuation<Any?>?
): SuspendLambda(2, continuation), (Any?, Any?) -> Any? {
    /**
     * The emission stored by create; it stays null if create was given null.
     */
    private var result: Result2? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val handler = ProductListResultHandler(viewModel, completion as Continuation<Any?>)
        handler.result = value as Result2?
        return handler as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ProductListResultHandler).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? =
        result.getOrThrow().also {
            // An error or any other value leaves uiState as it is, including products already
            // shown.
            when(val result = this.result) {

                is FlowError -> {
                }
                is FlowSuccess -> {
                    // The success data's products replace the whole list in one update.
                    val products = result.data.products
                    viewModel.uiState.update {
                        it.copy(
                            products = products
                        )
                    }
                }
                else -> Unit
            }
        }
}
