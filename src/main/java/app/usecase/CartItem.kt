package app.usecase

import app.checkout.model.GiftWrapItemModel
import app.checkout.model.GiftWrapModel
import app.domain.enums.AmwrapInput
import app.domain.enums.ItemQtyInput
import app.graphql.AddGiftWrapData
import app.graphql.AddGiftWrapMutation
import com.apollographql.apollo3.api.Optional
import app.checkout.result.ApiSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.checkout.model.CouponItemModel
import app.graphql.ActiveCoupon
import app.graphql.CouponListQuery
import app.graphql.GetWrapsQuery
import app.graphql.WrapsData
import data.ApiClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The cart's gift wrap and coupon list use case (CartUseCase.getGiftWraps, getCoupons): the wraps
 * and the active coupons the store offers.
 */
class CartItem(private val apiClient: ApiClient) {

    /** The wraps on offer (those without an id are left out), or the failure the server answered. */
    suspend operator fun invoke(): Result<List<GiftWrapItemModel>> =
        when (val result = apiClient.apiGateway.requestQueryResult(GetWrapsQuery())) {
            is ApiSuccess -> Result.success(
                (result.body as WrapsData).wraps?.wrapItems.orEmpty().filterNotNull()
                    .filter { it.wrapId != null }
                    .map {
                        GiftWrapItemModel(
                            it.wrapId, it.storeId, it.name, it.description, it.status, it.image, it.price, it.sortOrder
                        )
                    }
            )
            is GenericError -> Result.failure(IllegalStateException(result.errorMessage))
            is HttpError -> Result.failure(IllegalStateException(result.errorMessage ?: "HTTP ${result.code}"))
        }

    /**
     * The active coupons (getActiveCoupons) for the apply-coupon screen. The flag is the caller's
     * (the coupon screen passes true); the query takes no variable for it.
     */
    operator fun invoke(activeOnly: Boolean): Flow<Result<List<CouponItemModel>>> = flow {
        val response = apiClient.apolloClient.query(CouponListQuery()).execute()
        val message = response.errors?.firstOrNull()?.message
        emit(
            if (message != null) {
                Result.failure(IllegalStateException(message))
            } else {
                Result.success(response.data?.coupons.orEmpty().mapNotNull { it as? ActiveCoupon }.map {
                    CouponItemModel(it.title, it.description ?: "", it.coupon, it.fromDate ?: "", it.toDate ?: "", it.status ?: 0)
                })
            }
        )
    }

    /**
     * Adds the gift wrap (CartUseCase.addGiftWrap): the chosen wrap and message card with the
     * message, over the chosen cart items (one of each). Answers the server's message, or its failure.
     */
    suspend operator fun invoke(giftWrap: GiftWrapModel): Result<String?> {
        val store = apiClient.delegate
        val cartId = if (store.isGuest()) store.getGuestCartId() else store.getCustomerCartId()
        val amwrap = AmwrapInput(
            card_id = Optional.presentIfNotNull(giftWrap.cardId),
            finish = Optional.presentIfNotNull(giftWrap.finish),
            gift_message = Optional.presentIfNotNull(giftWrap.giftMessage),
            is_receipt_hidden = Optional.presentIfNotNull(giftWrap.isReceiptHidden),
            wrap_id = Optional.presentIfNotNull(giftWrap.wrapId),
        )
        val items = ArrayList(giftWrap.wrapItems.map { ItemQtyInput(Optional.present(it), Optional.present(1)) })
        return when (val result = apiClient.apiGateway.requestMutationResult(AddGiftWrapMutation(cartId, amwrap, items))) {
            is ApiSuccess -> {
                val status = (result.body as AddGiftWrapData).addGiftWrap
                if (status?.status == false) Result.failure(IllegalStateException(status.message))
                else Result.success(status?.message)
            }
            is GenericError -> Result.failure(IllegalStateException(result.errorMessage))
            is HttpError -> Result.failure(IllegalStateException(result.errorMessage ?: "HTTP ${result.code}"))
        }
    }
}
