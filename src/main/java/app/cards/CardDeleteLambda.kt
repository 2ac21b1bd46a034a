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
import app.graphql.DeleteSavedCardMutation
import app.graphql.DeleteTapSavedCardData
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.FlowCollector

/**
 * Removes the saved card cardId (DeleteSavedCardMutation) and emits one result, as CardActionLambda does for the
 * default card: the server's answer on success, LoadingState when offline, defaultError on a failed request.
 */
class CardDeleteLambda(private val repository: ProductRepository, private val cardId: String) {

    suspend fun invoke(collector: FlowCollector<Result2<*>>) {
        if (!repository.cachedPages.isConnected()) {
            collector.emit(FlowError(LoadingState))
            return
        }
        when (val result = repository.cachedItems.executeMutation(DeleteSavedCardMutation(Optional.Present(cardId)))) {
            is ApiSuccess -> collector.emit(FlowSuccess((result.body as DeleteTapSavedCardData).deleteTapSavedCard))
            is GenericError, is HttpError -> collector.emit(FlowError(DataEmptyError(ErrorCodes.defaultError)))
        }
    }
}
