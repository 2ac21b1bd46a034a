/*
 * Removes the coupon from the current cart and reports the outcome through a cold flow that emits
 * at most one value per collection. The steps run through the repository in order: cachedPages
 * gates on connectivity, detailBuilder supplies the cart id, cachedItems runs
 * RemoveCouponFromCartMutation, and toProductDetail turns the returned cart data into the success
 * payload.
 */
package app.fetch

import app.common.error.LoadingState
import app.common.error.TextError
import app.graphql.RemoveCouponData
import app.graphql.RemoveCouponFromCartMutation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.ui.text.StringText

class StoreStatusFlow internal constructor(
    private val repository: ProductRepository,
) {
    suspend operator fun invoke(): Flow<Any> = flow {
        // When offline, LoadingState is emitted as an error and the flow completes before any cart
        // id is read or request made.
        if (!repository.cachedPages.isConnected()) {
            emit(FlowError(LoadingState))
            return@flow
        }

        val cartId = repository.detailBuilder.getStatusText()
        val mutation = RemoveCouponFromCartMutation(cartId,)
        val result = repository.cachedItems.executeSubscription(mutation)

        when (result) {

            is ApiSuccess -> {
                // The body is cast without a check, so a body of another type throws inside the
                // flow; a missing cart leaves cartCommon null, which is still handed to
                // toProductDetail.
                val customerCart = (result.body as RemoveCouponData).removeCouponFromCart?.cart

                val cartCommon = customerCart?.cartCommon

                val productDetail = repository.toProductDetail(cartCommon)

                emit(
                    FlowSuccess(
                        productDetail
                    )
                )
            }

            is HttpError -> {
                // HttpError and GenericError are handled identically, and a null errorMessage
                // falls back to the fixed text.
                emit(
                    FlowError(
                        TextError(
                            StringText(
                                result.errorMessage ?: "Something went wrong"
                            )
                        )
                    )
                )
            }

            is GenericError -> {
                emit(
                    FlowError(
                        TextError(
                            StringText(
                                result.errorMessage ?: "Something went wrong"
                            )
                        )
                    )
                )
            }
        }
    }
}
