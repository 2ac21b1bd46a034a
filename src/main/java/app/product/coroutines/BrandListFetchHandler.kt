// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.product.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.model.ProductModel
import app.common.error.ErrorInfo
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Handles one emitted Result2 for the given product. On FlowSuccess it zeroes both counts and
 * hides loading. On FlowError it hides loading and restores the cart count. It then writes that
 * count to the cart and shows the error text in a snackbar. The label field lets the work pause
 * during the cart write and pick up again afterwards.
 */
internal class BrandListFetchHandler(
    private val viewModel: BrandListViewModel,
    private val params: ProductModel,
    continuation: Continuation<Any?>?
): SuspendLambda(2, continuation), (Any?, Any?) -> Any? {
    /**
     * 0 before the first run and 1 while the cart write is pending; any other value makes
     * resumption throw.
     */
    private var label: Int = 0
    /**
     * Holds the emission given to create and keeps it across the pause, since the local variable
     * does not survive a resume.
     */
    private var result: Result2<*>? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each emission gets a fresh handler, so label and result never carry over from an earlier
        // emission.
        val handler = BrandListFetchHandler(viewModel, params, completion as Continuation<Any?>)
        handler.result = value as Result2<*>?
        return handler as Continuation<Unit>
    }

    /**
     * p1 is the emitted Result2 and p2 the caller's continuation; the fresh handler starts with a
     * success of Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as BrandListFetchHandler).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val flowResult: Result2<*>?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            flowResult = this.result
            // On resume this rethrows a failed cart write, so no snackbar is shown in that case.
            result.getOrThrow()
        } else {
            result.getOrThrow()
            flowResult = this.result
            if (flowResult is FlowSuccess<*>) {
                // For example, apiCount 3 and countInCart 2 both become 0.
                viewModel.updateFilterOptions(params.copy(
                    countInCart = 0,
                    apiCount = 0
                )
                )
                viewModel.hideLoading()
                return Unit
            }
            // A null emission, or any Result2 that is neither success nor error, ends the run with
            // no view model calls.
            if (flowResult !is FlowError) {
                return Unit
            }
            viewModel.hideLoading()
            // countInCart goes back to apiCount, or to 0 when apiCount is null; apiCount 3 gives
            // countInCart 3 and cartQuantity "3".
            viewModel.updateFilterOptions(params.copy(
                countInCart = params.apiCount ?: 0
            )
            )
            val sku = params.sku
            // cartQuantity is stringified with the same 0 fallback, so it matches the restored state.
            val cartQuantity = (params.apiCount ?: 0).toString()
            // Both fields must be set before the cart write starts, because that call may resume
            // this handler as soon as it finishes.
            this.result = flowResult
            label = 1
            // Resumes this handler with label 1 once the repository call completes.
            val addToCart: suspend () -> Any? = {
                viewModel.cartDao.updateCartProduct(params.id, cartQuantity)
            }
            // If the cart write returns without pausing, the handler goes straight on to the
            // snackbar in this same call.
            if (addToCart.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // The error must be an ErrorInfo; any other type throws ClassCastException here.
        val message = ((flowResult as FlowError).error as ErrorInfo).details.message
        val text: String? = if (message != null) {
            val applicationContext = viewModel.application.applicationContext
            // A StringText is used as it is, while a ResourceMessage is looked up through the
            // application context.
            when (message) {
                is StringText -> message.value
                is ResourceMessage -> applicationContext.getString(message.resId)
            }
        } else {
            // A null message still shows a snackbar, but with null text.
            null
        }
        viewModel.showSnackbar(
            text = text,
        )
        return Unit
    }
}
