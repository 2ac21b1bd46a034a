package app.usecase

import app.checkout.model.GiftCardItemModel
import app.checkout.model.GiftCardResponseModel
import app.checkout.result.ApiSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.graphql.ApplyCouponMutation
import app.graphql.BillingAddressOnCartMutation
import app.graphql.SetGuestEmailOnCartMutation
import app.domain.enums.SetGuestEmailOnCartInput
import com.apollographql.apollo3.api.Optional
import model.AddShippingAddressItemModel
import app.graphql.GetMessageCardsQuery
import app.graphql.MessageCardItem
import app.graphql.MessageCardsData
import data.ApiClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The cart's gift card and coupon use case (CartUseCase.getGiftCards, updateApplyCoupon): the gift
 * message cards on offer, and applying a coupon code to the cart.
 */
class AddressRepository(private val apiClient: ApiClient) {

    /** The message cards' title and description, and the cards on offer (those without an id are left out), or the server's failure. */
    suspend operator fun invoke(): Result<GiftCardResponseModel> =
        when (val result = apiClient.apiGateway.requestQueryResult(GetMessageCardsQuery())) {
            is ApiSuccess -> (result.body as MessageCardsData).messageCards.let { cards ->
                Result.success(GiftCardResponseModel(cards?.title, cards?.description, cards?.messageCardItems.orEmpty()
                    .mapNotNull { it as? MessageCardItem }
                    .filter { it.messageCardId != null }
                    .map {
                        GiftCardItemModel(it.messageCardId, it.storeId, it.name, it.status, it.image, it.price, it.sortOrder)
                    }))
            }
            is GenericError -> Result.failure(IllegalStateException(result.errorMessage))
            is HttpError -> Result.failure(IllegalStateException(result.errorMessage ?: "HTTP ${result.code}"))
        }

    /** Applies the coupon code to the current cart; the applied code, or the server's failure. */
    operator fun invoke(couponCode: String): Flow<Result<String>> = flow {
        val store = apiClient.delegate
        val cartId = if (store.isGuest()) store.getGuestCartId() else store.getCustomerCartId()
        emit(
            when (val result = apiClient.apiGateway.requestMutationResult(ApplyCouponMutation(cartId, couponCode))) {
                is ApiSuccess -> Result.success(couponCode)
                is GenericError -> Result.failure(IllegalStateException(result.errorMessage))
                is HttpError -> Result.failure(IllegalStateException(result.errorMessage ?: "HTTP ${result.code}"))
            }
        )
    }

    /**
     * Sets the billing page's address as the cart's billing address (CartUseCase.addBillingAddress); the server's
     * failure otherwise. The cart's shipping (its delivery address or store pickup) stays as it is.
     */
    operator fun invoke(address: AddShippingAddressItemModel): Flow<Result<String?>> = flow {
        val store = apiClient.delegate
        val cartId = if (store.isGuest()) store.getGuestCartId() else store.getCustomerCartId()
        val result = apiClient.apiGateway.requestMutationResult(
            BillingAddressOnCartMutation(
                cartId, address.firstName, address.lastName, address.address, address.city,
                Optional.Present(address.zipCode), address.countryCode, Optional.Present(address.area),
                Optional.Present(address.fullAddress), Optional.Present(address.mobile), Optional.Present(null),
                Optional.Present(null), Optional.Present(address.saveInAddressBook), Optional.Present(address.notes),
                Optional.Present(null), Optional.Present(null),
            )
        )
        emit(
            when (result) {
                is ApiSuccess -> Result.success(null)
                is GenericError -> Result.failure(IllegalStateException(result.errorMessage))
                is HttpError -> Result.failure(IllegalStateException(result.errorMessage ?: "HTTP ${result.code}"))
            }
        )
    }

    /** A guest's e-mail address on the current (guest) cart, as the checkout needs it; the server's failure otherwise. */
    suspend fun setGuestEmail(email: String): Result<Unit> {
        val store = apiClient.delegate
        val cartId = if (store.isGuest()) store.getGuestCartId() else store.getCustomerCartId()
        return when (val result = apiClient.apiGateway.requestMutationResult(SetGuestEmailOnCartMutation(Optional.present(SetGuestEmailOnCartInput(cartId, email))))) {
            is ApiSuccess -> Result.success(Unit)
            is GenericError -> Result.failure(IllegalStateException(result.errorMessage))
            is HttpError -> Result.failure(IllegalStateException(result.errorMessage ?: "HTTP ${result.code}"))
        }
    }
}
