/*
 * Removes every item from the cart whose id comes from detailBuilder.getStatusText, and emits
 * Success(true) or an error. When offline it emits LoadingState as an error instead of a network
 * message. On success it resets the same detailBuilder fields as the cart flows and runs the
 * localSource transaction before emitting.
 */
package app.fetch

import app.graphql.RemoveAllItemsFromCartMutation
import app.ui.text.StringText
import kotlinx.coroutines.flow.FlowCollector
import app.checkout.result.Result2 as FlowResult
import app.checkout.result.ApiSuccess
import app.checkout.result.GenericError
import app.common.error.LoadingState
import app.common.error.TextError
import app.checkout.result.HttpError

suspend fun FlowCollector<Any?>.statusFlow(repo: ProductRepository) {
    if (!repo.cachedPages.isConnected()) {
        emit(FlowResult.Error(LoadingState))
        return
    }

    // The cart id is read when the mutation is built, so it must be set before this flow is
    // collected.
    when (val r = repo.cachedItems.executeMutation(
        RemoveAllItemsFromCartMutation(
            cartId = repo.detailBuilder.getStatusText()
        )
    )) {
        is ApiSuccess -> {
            repo.detailBuilder.setRepeatMode(0)
            repo.detailBuilder.setSpeed(0.0)
            repo.localSource.runInTransaction()
            emit(FlowResult.Success(true))
        }

        is GenericError -> {

            emit(
                FlowResult.Error(
                    TextError(
                        StringText(
                            r.errorMessage ?: "Something Went Wrong"
                        )
                    )
                )
            )
        }

        is HttpError -> {
            emit(
                FlowResult.Error(
                    TextError(
                        StringText(
                            r.errorMessage ?: "Something Went Wrong"
                        )
                    )
                )
            )
        }
    }

}
