// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.PromotionViewModel
import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Loads a flow from the data store repository, then collects it with collectLatest. Each value
 * goes to a PromotionPriceUpdate. The label field records which of the two pauses the run is
 * resuming from.
 */
internal class PromotionLoadAction(
    private val viewModel: PromotionViewModel,
    continuation: Continuation<Any?>?
): SuspendLambda(2, continuation), (Any?, Any?) -> Any? {
    /**
     * 0 means not started, 1 means waiting for the flow, and 2 means waiting for collection to
     * end; anything else throws.
     */
    private var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        PromotionLoadAction(viewModel, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as PromotionLoadAction).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val flow: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                // Set before the load starts, so a resume lands in branch 1 with the loaded flow.
                label = 1
                // Resumes this action with label 1 and the loaded flow.
                val loadAlternate: suspend () -> Any? = {
                    viewModel.dataStoreRepository.loadAlternate()
                }
                // The loader can return the flow at once, and then the run moves on to collection
                // in this same call.
                flow = loadAlternate.startCoroutineUninterceptedOrReturn(this)
                if (flow === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // The resume result carries either the flow or the load failure, which is rethrown
            // here.
            1 -> flow = result.getOrThrow()
            // Reached only when collectLatest returns, which happens once the flow completes.
            2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // This single instance serves as the collect block. Each value goes through its invoke,
        // which creates a fresh copy per price.
        val priceUpdate = PromotionPriceUpdate(viewModel, null)
        // Set before collection starts, so a resume goes to branch 2.
        label = 2
        // The cast is unchecked. A value that is not a Number fails later, in
        // PromotionPriceUpdate's cast.
        val collect: suspend () -> Any? = {
            (flow as Flow<Double>).collectLatest(priceUpdate as suspend (Double) -> Unit)
        }
        if (collect.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        // Collection ended without pausing.
        return Unit
    }
}

/** The view model's launch block: this action with no completion of its own (launch gives it one through create). */
@Suppress("UNCHECKED_CAST")
internal fun PromotionLoadAction(viewModel: PromotionViewModel): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    PromotionLoadAction(viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
