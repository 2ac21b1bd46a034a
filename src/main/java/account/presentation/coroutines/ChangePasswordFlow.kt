package account.presentation.coroutines

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.graphql.ChangeCustomerPasswordMutation
import app.product.flow.ShopRepository
import kotlinx.coroutines.flow.FlowCollector

/**
 * Changes the signed-in customer's password (ChangeCustomerPassword): a success carries nothing,
 * a failed request a generic error; signed-out users get LoadingState and no request is sent.
 */
suspend fun FlowCollector<Any?>.collectChangePassword(repository: ShopRepository, currentPassword: String, newPassword: String) {
    if (!repository.dataStoreStore.isSignedIn()) {
        emit(FlowError(LoadingState))
        return
    }
    when (repository.api.executeRequestLogged(ChangeCustomerPasswordMutation(currentPassword, newPassword))) {
        is ApiSuccess -> emit(FlowSuccess(Unit))
        else -> emit(FlowError(DataEmptyError(ErrorCodes.genericError)))
    }
}
