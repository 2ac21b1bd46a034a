package app.usecase

import app.checkout.model.SubmitPickupRequestModel
import app.checkout.result.ApiSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.checkout.result.Result2
import app.common.error.LoadingState
import app.common.error.TextError
import app.core.TaggedHolder
import app.fetch.ListAllFlow
import app.graphql.GetPickupFromOutputQuery
import app.graphql.PickupFormData
import app.graphql.SubmitPickupFormData
import app.graphql.SubmitPickupFormMutation
import app.network.ApolloRequestExecutor
import app.ui.text.StringText
import data.ApiClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The shipping method and store pickup use cases that R8 merged into one class
 * (CheckoutUseCase.setSelectedShippingMethod, getAllRetailStoresData, submitPickupFormData,
 * getPickupFromData), over data.ApiClient. Failures are emitted as Result2.Error of an ErrorInfo
 * (the offline LoadingState, or the server's message as TextError).
 */
class StoreOption(private val apiClient: ApiClient) {

    private fun cartId(): String {
        val store = apiClient.delegate
        return if (store.isGuest()) store.getGuestCartId() else store.getCustomerCartId()
    }

    private fun failure(message: String?): Result2.Error = Result2.Error(TextError(StringText(message ?: "")))

    /** The retail stores for the cart (getAllRetailStoresData): ListAllFlow's RetailStoreModel list. */
    @Suppress("UNCHECKED_CAST")
    fun listAll(): Flow<Result2<Any>> = flow<Any?> {
        ListAllFlow(TaggedHolder(ApolloRequestExecutor(apiClient.apolloClient, apiClient.apolloClient, 2), apiClient.networkMonitor, apiClient.delegate)).invoke(this)
    } as Flow<Result2<Any>>

    /** Submits the store pickup person (submitPickupFormData): emits the server's flag. */
    operator fun invoke(request: SubmitPickupRequestModel): Flow<Result2<Boolean?>> = flow {
        if (!apiClient.networkMonitor.isConnected()) {
            emit(Result2.Error(LoadingState)); return@flow
        }
        val mutation = SubmitPickupFormMutation(
            cartId(), request.firstName.orEmpty(), request.lastName.orEmpty(),
            request.phoneNumber.orEmpty(), request.storePickupId.orEmpty()
        )
        emit(
            when (val result = apiClient.apiGateway.requestMutationResult(mutation)) {
                is ApiSuccess -> Result2.Success((result.body as SubmitPickupFormData).submitPickupForm)
                is GenericError -> failure(result.errorMessage)
                is HttpError -> failure(result.errorMessage ?: "HTTP ${result.code}")
            }
        )
    }

    /** The pickup person stored on the cart (getPickupFromData): emits the PickupFormOutput list. */
    operator fun invoke(): Flow<Result2<List<*>>> = flow {
        if (!apiClient.networkMonitor.isConnected()) {
            emit(Result2.Error(LoadingState)); return@flow
        }
        emit(
            when (val result = apiClient.apiGateway.requestQueryResult(GetPickupFromOutputQuery(cartId()))) {
                is ApiSuccess -> Result2.Success((result.body as PickupFormData).pickupFormOutput.orEmpty())
                is GenericError -> failure(result.errorMessage)
                is HttpError -> failure(result.errorMessage ?: "HTTP ${result.code}")
            }
        )
    }
}
