package app.cards

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.checkout.result.Result2
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.fetch.ProductRepository
import app.graphql.SetAsDefaultSavedCardData
import app.graphql.SetDefaultCardMutation
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.FlowCollector

/**
 * Makes the saved card cardId the default one (SetDefaultCardMutation) and emits one result: the
 * server's answer on success, LoadingState when offline, defaultError on a failed request.
 */
class CardActionLambda(private val repository: ProductRepository, private val cardId: String) {

    suspend fun invoke(collector: FlowCollector<Result2<*>>) {
        if (!repository.cachedPages.isConnected()) {
            collector.emit(FlowError(LoadingState))
            return
        }
        when (val result = repository.cachedItems.executeMutation(SetDefaultCardMutation(Optional.Present(cardId)))) {
            is ApiSuccess -> collector.emit(FlowSuccess((result.body as SetAsDefaultSavedCardData).setAsDefaultSavedCard))
            is GenericError, is HttpError -> collector.emit(FlowError(DataEmptyError(ErrorCodes.defaultError)))
        }
    }
}
