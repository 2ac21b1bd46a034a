/*
 * Removes several cart items in one request and emits the refreshed cart as a product detail. The
 * ids in cartItemsToRemove go unchanged, in a single RemoveMultipleItemsMutation, through
 * cachedDetails.executeRequest, and the returned checkout cart is converted by toProductDetailV2.
 */
package app.fetch

import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.graphql.RemoveMultipleItemsMutation
import app.graphql.RemoveMultipleItemsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError

class DetailFlow2 internal constructor(
    private val repository: ProductRepository,
    private val cartItemsToRemove: List<String>
) {
    suspend operator fun invoke(): Flow<Any> = flow {
        if (!repository.cachedPages.isConnected()) {
            emit(FlowError(LoadingState))
            return@flow
        }

        val cartId = repository.detailBuilder.getStatusText()
        val mutation = RemoveMultipleItemsMutation(cartId, cartItemsToRemove)

        val result =
            repository.cachedDetails.executeRequest(mutation)

        when (result) {
            is ApiSuccess -> {
                // Any null along removeMultipleItemsFromCart, cart or checkOutCartCommon yields
                // null, which is still passed to toProductDetailV2 instead of producing an error.
                val cart =
                    (result.body as RemoveMultipleItemsResponse).removeMultipleItemsFromCart?.cart

                val checkOutCart =
                    cart?.checkOutCartCommon

                val productDetail =
                    repository.toProductDetailV2(checkOutCart)

                emit(FlowSuccess(productDetail))
            }

            is GenericError -> {
                // Unlike the other flows, the two failure types map to different codes:
                // GenericError to requestFailed and HttpError to serverError.
                emit(FlowError(DataEmptyError(ErrorCodes.requestFailed)))
            }

            is HttpError -> {
                emit(FlowError(DataEmptyError(ErrorCodes.serverError)))
            }
        }
    }
}
