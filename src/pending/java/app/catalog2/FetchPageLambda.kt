/*
 * Removes a cart item through RemoveItemFromCartMutation, with pageIndex wrapped in
 * OptionalPresent and the delegate's status text, then emits the mapped cart. On success it maps
 * the returned cart, hands the same raw cart data to loadCartItems, and schedules a
 * DatabaseTaskCallable on the cart database, all before emitting.
 */
package app.catalog2

import app.cart.data.DatabaseTaskCallable
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.graphql.RemoveItemData
import app.graphql.RemoveItemFromCartMutation
import app.network.request.OptionalPresent
import app.util.AppHelpers
import data.ApiClient
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any>.fetchPage(repository: ApiClient, pageIndex: Int) {
    if (!repository.networkMonitor.isConnected()) {
        emit(FlowError(LoadingState))
        return
    }
    val statusText = repository.delegate.getStatusText()
    val response = repository.executor.executeOperation(
        RemoveItemFromCartMutation(
            OptionalPresent(pageIndex),
            statusText
        )
    )
    if (response is ApiSuccess) {
        val cartData2 = (response.body as RemoveItemData).removeItemFromCart?.cart?.cartCommon
        // cartData2 is null when the payload lacks removeItemFromCart or its cart, and it is
        // passed to mapCart and loadCartItems as it is.
        val cartCommon = repository.mapCart(cartData2)
        repository.loadCartItems(cartData2)
        val cartDao = repository.cartDao
        // The database task gets the cart DAO, the constant 1 and pageIndex as a string. It is
        // started through AppHelpers.runOnDispatcher before the success value is emitted.
        AppHelpers.runOnDispatcher(
            cartDao.database,
            DatabaseTaskCallable(1, cartDao, pageIndex.toString())
        )
        emit(FlowSuccess(cartCommon))
    } else if (response is GenericError) {
        emit(FlowError(DataEmptyError(ErrorCodes.GENERIC)))
    } else if (response is HttpError) {
        emit(FlowError(DataEmptyError(ErrorCodes.HTTP)))
    }
}
