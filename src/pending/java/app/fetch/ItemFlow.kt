package app.fetch

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.graphql.GetCartQuery
import kotlinx.coroutines.flow.FlowCollector
import Ug.h

/**
 * Queries the cart API and emits the resulting cart as a [FlowSuccess] when it
 * has items. If the backend reports the cart no longer exists, collects one of
 * two recovery flows, chosen by a feature flag. Emits [LoadingState] when
 * offline and a [DataEmptyError] for an empty cart or any other failure.
 */
internal suspend fun ProductRepository.ItemFlow(onResult: FlowCollector<Any>) {
    // The offline check runs first, so no query is dispatched without a connection and callers get
    // LoadingState instead of an error code.
    if ((!cachedPages.isOnline())) {
        onResult.emit(FlowError(LoadingState))
        return
    }
    when (val result = cachedItems.dispatch(GetCartQuery(detailBuilder.getStatusText()))) {
        is ApiSuccess -> {
            val response = result.body
            val cartItems = toProductDetail(response.cart?.cartFragment)

            // The fragment is cached before the item check, so it is stored even when the cart is
            // empty or missing.
            cacheProducts(response.cart?.cartFragment)

            // A null detail, a null item list and an empty list all emit DataEmptyError with
            // emptyCart. Only a non-empty list emits FlowSuccess.
            cartItems?.let { detail ->
                detail.cartItems?.run {
                    if (this.isNotEmpty()) {
                        onResult.emit(FlowSuccess(detail))
                    } else {
                        onResult.emit(
                            FlowError(
                                DataEmptyError(ErrorCodes.emptyCart)
                            )
                        )
                    }
                } ?: onResult.emit(
                    FlowError(
                        DataEmptyError(
                            ErrorCodes.emptyCart
                        )
                    )
                )
            } ?: onResult.emit(
                FlowError(
                    DataEmptyError(
                        ErrorCodes.emptyCart
                    )
                )
            )
        }

        is GenericError -> {
            // Only this exact category leads to a recovery flow, and that branch emits nothing to
            // onResult here. Every other GenericError reports requestFailed.
            if (result.category == "graphql-no-such-entity") {
                if (detailBuilder.featureFlags.isEnabled()) {
                    h(SessionFlow()) { }
                } else {
                    h(DetailFlow()) { }
                }
            } else {
                onResult.emit(FlowError(DataEmptyError(ErrorCodes.requestFailed)))
            }
        }
        is HttpError ->
            onResult.emit(
                FlowError(
                    DataEmptyError(
                        ErrorCodes.generic
                    )
                )
            )
    }
}
