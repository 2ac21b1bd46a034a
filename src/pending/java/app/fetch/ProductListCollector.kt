/*
 * Fetches the available gift-wrap options and emits them as one GiftWrapResponseModel, or emits a
 * FlowError. After the connectivity check, GetWrapsQuery is sent through runCachedQuery. On
 * ApiSuccess the title and description are copied, each wrap item is converted, and items without
 * a wrapId are then filtered out.
 */
package app.fetch

import app.checkout.model.GiftWrapItemModel
import app.checkout.model.GiftWrapResponseModel
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.graphql.GetWrapsQuery
import app.network.ApolloRequestExecutor
import kotlinx.coroutines.flow.FlowCollector

class ProductListCollector(private val repository: ProductRepository) {

    suspend fun FlowCollector<Any>.collect() {
        if (!repository.networkMonitor.isConnected()) {
            emit(FlowError(LoadingState))
            return
        }
        val apolloRequestExecutor: ApolloRequestExecutor = repository.apolloRequestExecutor
        when (val result = apolloRequestExecutor.runCachedQuery(GetWrapsQuery())) {
            is ApiSuccess -> {
                val wrapsData = result.body
                val wraps = wrapsData.wraps
                // A missing wraps object still produces a model, with null title, description and
                // wrapItems, which is emitted as a success.
                val giftWrapModel = GiftWrapResponseModel(
                    title = wraps?.title,
                    description = wraps?.description,
                    wrapItems = wraps?.wrapItems?.map {
                        // A null entry becomes a default GiftWrapItemModel(). The filter below
                        // keeps or drops it depending on that default's wrapId.
                        if (it != null) {
                            GiftWrapItemModel(
                                wrapId = it.wrapId,
                                storeId = it.storeId,
                                name = it.name,
                                description = it.description,
                                status = it.status,
                                image = it.image,
                                price = it.price,
                                sortOrder = it.sortOrder
                            )
                        } else {
                            GiftWrapItemModel()
                        }
                    }?.filter { it.wrapId != null } // wraps without an id are dropped
                )

                // Exactly one model is emitted per successful call, even if every item was
                // filtered away.
                emit(FlowSuccess(giftWrapModel))
            }

            is GenericError -> {
                emit(FlowError(DataEmptyError(ErrorCodes.defaultError)))
            }

            is HttpError -> {
                // HTTP failures use the same defaultError code as generic failures.
                emit(FlowError(DataEmptyError(ErrorCodes.defaultError)))
            }
        }
    }
}
