package app.usecase

import app.checkout.result.ApiSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.checkout.result.Result2
import app.checkout.model.ShippingAddressWithTapIdModel
import app.fetch.FetchProductsCollector
import app.fetch.ProductRepository
import app.graphql.RemoveMultipleItemsMutation
import app.model.CartDetailsModel
import app.graphql.SaveForLaterMultipleItemsMutation
import data.ApiClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty
import app.auth3.ProductSyncLambda
import app.checkout.result.FlowError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.ui7.CartSyncPresenter

/**
 * One of the cart and checkout use cases that R8 merged into one class (CartUseCase.getCartData,
 * getWishListedItems, addShippingAddress, saveCustomerAddress; CheckoutUseCase.getCustomerAddress),
 * over the shared data.ApiClient.
 */
class AddressRepository2(private val apiClient: ApiClient, private val productRepository: ProductRepository) {

    /**
     * The current cart (getCartData), as the first commit's cart read (ProductSyncLambda) gives it: the cart model, the
     * error otherwise; a cart the server no longer has (a placed order's) is replaced with a new cart of the user's kind.
     * An empty cart (ProductSyncLambda's EMPTY) and the new one (nothing emitted) come as the empty cart model.
     */
    operator fun invoke(): Flow<Result2<CartDetailsModel>> = flow<Any?> {
        ProductSyncLambda(CartSyncPresenter(productRepository.cachedPages, productRepository.cachedItems, productRepository.detailBuilder, productRepository::cacheProducts)).invoke(this)
    }.onEmpty { emit(FlowError(DataEmptyError(ErrorCodes.EMPTY))) }.map {
        @Suppress("UNCHECKED_CAST")
        if ((it as? FlowError)?.error == DataEmptyError(ErrorCodes.EMPTY)) Result2.Success(productRepository.toProductDetail(null)) else it as Result2<CartDetailsModel>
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
