package app.fetch

import app.graphql.RemoveAllItemsFromCartMutation
import app.ui.text.StringText
import kotlinx.coroutines.flow.FlowCollector
import app.checkout.result.FlowResult
import app.network.request.Error
import api.result.Success

suspend fun FlowCollector<Any?>.statusFlow(repo: ProductRepository) {
    if (!repo.cachedPages.isConnected()) {
        emit(FlowResult.Error(ErrorState.LoadingState))
        return
    }

    // The cart to clear is identified by whatever detailBuilder.getStatusText returns.
    when (val r = repo.cachedItems.executeMutation(
        RemoveAllItemsFromCartMutation(
            cartId = repo.detailBuilder.getStatusText()
        )
    )) {
        is ApiOutcome.Success -> {
            // Repeat mode and speed are zeroed and the transaction runs only after the mutation
            // succeeds. True is emitted after these calls.
            repo.detailBuilder.setRepeatMode(0)
            repo.detailBuilder.setSpeed(0.0)
            repo.localSource.runInTransaction()
            emit(FlowResult.Success(true))
        }

        is ApiOutcome.GenericError -> {

            // A missing server message falls back to a fixed text, as in the HTTP branch.
            emit(
                FlowResult.Error(
                    ErrorState.TextError(
                        StringText(
                            r.errorMessage ?: "Something Went Wrong"
                        )
                    )
                )
            )
        }

        is ApiOutcome.HttpError -> {
            emit(
                FlowResult.Error(
                    ErrorState.TextError(
                        StringText(
                            r.errorMessage ?: "Something Went Wrong"
                        )
                    )
                )
            )
        }
    }

}
