/*
 * Fetches the message cards with a GraphQL query and emits their title, description and list of
 * cards as one success result, or a GENERIC data error for either failure kind. Without a
 * connection it emits a loading-state error and sends no request.
 */
package app.fetch

import app.checkout.model.GiftCardItemModel
import app.checkout.model.GiftCardResponseModel
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.graphql.GetMessageCardsQuery
import kotlinx.coroutines.flow.FlowCollector
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError

class FetchFiltersCollector(private val owner: ProductRepository) {
    suspend operator fun invoke(collector: FlowCollector<FlowResult<GiftCardResponseModel>>) {
        // Without a connection the request is not made.
        if (!owner.cachedPages.isConnected()) {
            collector.emit(FlowError(LoadingState))
            return
        }
        val query = GetMessageCardsQuery()
        when (val result = owner.cachedItems.executeSubscriptionCall(query)) {
            is ApiSuccess -> {
                val body = result.body
                val messageCards = body.messageCards
                val title = messageCards?.title
                val description = messageCards?.description
                val cardItems = messageCards?.messageCardItems
                // A null item is first turned into an all-null model and then dropped by the
                // filter below, so the list keeps only cards that have an id. For example, a card
                // with id 5, a null entry and a card with no id yield one model.
                val items =
                    cardItems?.map { item ->
                        val card = item ?: return@map GiftCardItemModel(
                            null, null, null, null, null, null, null
                        )
                        GiftCardItemModel(
                            messageCardId = card.messageCardId,
                            storeId = card.storeId,
                            name = card.name,
                            status = card.status,
                            image = card.image,
                            price = card.price,
                            sortOrder = card.sortOrder
                        )
                    }?.filter {
                        it.messageCardId != null
                    }

                // When messageCards or its item list is missing, list stays null rather than
                // empty.
                val model = GiftCardResponseModel(
                    title = title,
                    description = description,
                    list = items
                )
                val success = FlowSuccess(model)
                collector.emit(success)
            }

            is GenericError -> {
                val failure = DataEmptyError(ErrorCodes.GENERIC)
                collector.emit(FlowError(failure))
            }

            is HttpError -> {
                val failure = DataEmptyError(ErrorCodes.GENERIC)
                collector.emit(FlowError(failure))
            }
        }
    }
}
