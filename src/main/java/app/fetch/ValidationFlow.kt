/*
 * Removes the gift wrap entry identified by giftCartId from the current cart and emits a single
 * outcome through a cold flow. After the same connectivity gate and cart id lookup as the other
 * cart flows, RemoveGiftWrapMutation runs via cachedItems.executeFragment. Success is decided by
 * the status flag in the response, not by the transport result alone.
 */
package app.fetch

import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.common.error.TextError
import app.graphql.RemoveGiftWrapData
import app.graphql.RemoveGiftWrapMutation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.ui.text.StringText

class ValidationFlow internal constructor(
    private val repository: ProductRepository,
    private val giftCartId: String,
) {
    suspend operator fun invoke(): Flow<Any> = flow {
        if (!repository.cachedPages.isConnected()) {
            emit(FlowError(LoadingState))
            return@flow
        }

        val cartId = repository.detailBuilder.getStatusText()
        val mutation = RemoveGiftWrapMutation(cartId, giftCartId)
        val result = repository.cachedItems.executeFragment(mutation)

        when (result) {
            is ApiSuccess -> {

                val response = (result.body as RemoveGiftWrapData).removeGiftWrap

                // Comparing with == true makes a null response or a null status count as failure,
                // so an ApiSuccess can still emit a FlowError carrying the server message or the
                // fallback text.
                if (response?.status == true) {
                    emit(FlowSuccess(true))
                } else {
                    emit(
                        FlowError(
                            TextError(
                                StringText(
                                    response?.message ?: "Something went wrong"
                                )
                            )
                        )
                    )
                }
            }

            is HttpError,
            is GenericError,
                -> {
                // Transport failures of either kind discard any error message and emit the same
                // requestFailed code.
                emit(
                    FlowError(
                        DataEmptyError(ErrorCodes.requestFailed)
                    )
                )
            }
        }
    }
}
