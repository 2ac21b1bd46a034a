package app.usecase

import app.checkout.result.ApiSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.graphql.RemoveMultipleItemsMutation
import app.graphql.SaveForLaterMultipleItemsMutation
import data.ApiClient

/**
 * One of the cart and checkout use cases that R8 merged into one class (CartUseCase.getCartData,
 * getWishListedItems, addShippingAddress, saveCustomerAddress; CheckoutUseCase.getCustomerAddress),
 * over the shared data.ApiClient.
 */
class AddressRepository2(private val apiClient: ApiClient) {

    /** Saves the cart items for later or deletes them from the cart, by [action]; the server's failure otherwise. */
    suspend fun saveOrRemoveItems(itemsIds: List<String>, action: String): Result<Unit> {
        val store = apiClient.delegate
        val cartId = if (store.isGuest()) store.getGuestCartId() else store.getCustomerCartId()
        val ids = itemsIds.map { it.toIntOrNull() }
        val result = if (action == "delete") {
            apiClient.apiGateway.requestQueryResult(RemoveMultipleItemsMutation(cartId, ids))
        } else {
            apiClient.apiGateway.requestQueryResult(SaveForLaterMultipleItemsMutation(cartId, ids))
        }
        return when (result) {
            is ApiSuccess -> Result.success(Unit)
            is GenericError -> Result.failure(IllegalStateException(result.errorMessage))
            is HttpError -> Result.failure(IllegalStateException(result.errorMessage ?: "HTTP ${result.code}"))
        }
    }
}
