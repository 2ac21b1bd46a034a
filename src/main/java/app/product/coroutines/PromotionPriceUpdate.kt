// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.PromotionViewModel
import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.update

/**
 * Handles one collected price. It writes the price into the view model's uiState as
 * cartPriceTotal.
 */
internal class PromotionPriceUpdate(
    private val viewModel: PromotionViewModel,
    continuation: Continuation<Any?>?
): SuspendLambda(2, continuation), (Any?, Any?) -> Any? {
    /**
     * 0.0 until create stores the value for this run.
     */
    private var price: Double = 0.0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val update = PromotionPriceUpdate(viewModel, completion as Continuation<Any?>)
        // Any Number is accepted and widened, so an Int 12 becomes 12.0.
        update.price = (value as Number).toDouble()
        return update as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val price = (p1 as Number).toDouble()
        val continuation = p2 as Continuation<*>
        // The price is already a Double here, and create converts it again without changing it.
        return (create(price, continuation) as PromotionPriceUpdate).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? =
        result.getOrThrow().also {
            val price = this.price
            // MutableStateFlow.update retries until its compare-and-set succeeds, so fields
            // changed by other writers in the meantime are kept.
            viewModel.uiState.update { uiState ->
                uiState.copy(cartPriceTotal = price)
            }
        }
}
