package app.usecase

import app.checkout.model.CheckoutDetailsModel
import app.checkout.result.ApiSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.graphql.AreaCodeData
import app.graphql.CartData6
import app.graphql.GetAreaCode
import app.graphql.GetAvailableAreaQuery
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.graphql.GetCheckoutQuery
import data.ApiClient

/**
 * One of the checkout use cases that R8 merged into one class (CheckoutUseCase.getCheckoutData,
 * saveForLaterMultipleItems, getAvailableAreas, applyTip, getStoreCredit), over data.ApiClient.
 */
class AddressRepository3(private val apiClient: ApiClient) {

    /** The current cart as the checkout shows it (getCheckoutData), or the server's failure. */
    suspend operator fun invoke(): Result<CheckoutDetailsModel> {
        val store = apiClient.delegate
        val cartId = if (store.isGuest()) store.getGuestCartId() else store.getCustomerCartId()
        return when (val result = apiClient.apiGateway.requestQueryResult(GetCheckoutQuery(cartId))) {
            is ApiSuccess -> (result.body as CartData6).cart?.let { Result.success(it.checkOutCartCommon.toCheckoutDetails()) }
                ?: Result.failure(IllegalStateException("no cart"))
            is GenericError -> Result.failure(IllegalStateException(result.errorMessage))
            is HttpError -> Result.failure(IllegalStateException(result.errorMessage ?: "HTTP ${result.code}"))
        }
    }

    /** The areas of a region (getAvailableAreas: getAreaCode), or the server's failure. */
    operator fun invoke(regionCode: String?): Flow<Result<List<GetAreaCode?>>> = flow {
        emit(
            when (val result = apiClient.apiGateway.requestQueryResult(GetAvailableAreaQuery(Optional.presentIfNotNull(regionCode)))) {
                is ApiSuccess -> Result.success((result.body as AreaCodeData).getAreaCode.orEmpty())
                is GenericError -> Result.failure(IllegalStateException(result.errorMessage))
                is HttpError -> Result.failure(IllegalStateException(result.errorMessage ?: "HTTP ${result.code}"))
            }
        )
    }
}
