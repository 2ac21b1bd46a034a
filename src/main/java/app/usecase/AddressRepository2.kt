package app.usecase

import app.checkout.result.ApiSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.checkout.result.Result2
import app.checkout.model.ShippingAddressWithTapIdModel
import app.fetch.FetchProductsCollector
import app.fetch.ProductRepository
import app.graphql.CartData5
import app.graphql.GetCartQuery
import app.graphql.RemoveMultipleItemsMutation
import app.model.CartDetailsModel
import app.graphql.SaveForLaterMultipleItemsMutation
import data.ApiClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * One of the cart and checkout use cases that R8 merged into one class (CartUseCase.getCartData,
 * getWishListedItems, addShippingAddress, saveCustomerAddress; CheckoutUseCase.getCustomerAddress),
 * over the shared data.ApiClient.
 */
class AddressRepository2(private val apiClient: ApiClient, private val productRepository: ProductRepository) {

    /**
     * The current cart (getCartData): GetCartQuery's cart as the cart model, the way
     * ProductRepository maps it; the server's message as the error otherwise.
     */
    operator fun invoke(): Flow<Result2<CartDetailsModel>> = flow {
        val store = apiClient.delegate
        val cartId = if (store.isGuest()) store.getGuestCartId() else store.getCustomerCartId()
        emit(
            when (val result = apiClient.apiGateway.requestQueryResult(GetCartQuery(cartId))) {
                is ApiSuccess -> Result2.Success(productRepository.toProductDetail((result.body as CartData5).cart?.cartCommon))
                is GenericError -> Result2.Error(result.errorMessage)
                is HttpError -> Result2.Error(result.errorMessage ?: "HTTP ${result.code}")
            }
        )
    }

    /** The customer's saved addresses with the Tap customer id (CheckoutUseCase.getCustomerAddress). */
    fun fetchAddresses(): Flow<Result2<ShippingAddressWithTapIdModel>> = flow { FetchProductsCollector(productRepository)(this) }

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
