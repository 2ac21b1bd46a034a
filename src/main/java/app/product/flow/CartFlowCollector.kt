/*
 * Logs the customer out through a GraphQL mutation and reports the outcome to a FlowCollector.
 * After a connectivity check, the stored auth token is passed to CustomerLogoutMutation. A true
 * status from the server triggers local store and DAO calls before a LogoutResponseModel is
 * emitted. Transport errors and a false or missing status all become a FlowError carrying a
 * TextError.
 */
package app.product.flow

import app.account.model.LogoutResponseModel
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.LoadingState
import app.common.error.TextError
import app.graphql.CustomerLogoutData
import app.graphql.CustomerLogoutMutation
import app.ui.text.StringText
import kotlinx.coroutines.flow.FlowCollector

class CartFlowCollector(
    private val repository: ShopRepository
) {

    suspend fun collect(collector: FlowCollector<Any>) {

        // When offline, LoadingState is emitted and the token is never read.
        if (!repository.auth.isConnected()) {
            collector.emit(FlowError(LoadingState))
            return
        }

        // Despite the name, this holds the value from getAuthToken, which becomes the mutation's
        // only argument.
        val cartId = repository.dataStoreStore.getAuthToken()

        // Transport errors show the server's own message text when present, otherwise a fixed
        // fallback.
        when (val result = repository.api.fetchGraphQl(CustomerLogoutMutation(cartId))) {
            is GenericError -> collector.emit(FlowError(TextError(StringText(result.errorMessage ?: "Something went wrong"))))
            is HttpError -> collector.emit(FlowError(TextError(StringText(result.errorBody ?: "Something went wrong"))))
            is ApiSuccess -> {
                val body = (result.body as CustomerLogoutData).customerLogout
                    // A null customerLogout, a null status and a false status all take the error
                    // branch.
                    if (body?.status == true) {
                        // Successful logout
                        repository.dataStoreStore.refreshCache()
                        // These local calls run only after the server confirms logout and before
                        // success is emitted, so a collector that sees success knows they have
                        // returned.
                        repository.cartDao.runInTransaction()
                        repository.wishlistDao.insertAll()
                        // The status is known to be true here, so the ?: false fallback is never
                        // reached.
                        collector.emit(
                            FlowSuccess(
                                LogoutResponseModel(
                                    status = body.status ?: false,
                                    message = body.message
                                )
                            )
                        )
                    } else {
                        // Logout failed at backend
                        collector.emit(
                            FlowError(TextError(StringText(body?.message ?: "Something went wrong...!")))
                        )
                    }
            }
        }
    }
}
