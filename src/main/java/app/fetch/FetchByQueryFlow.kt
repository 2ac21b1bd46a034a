/*
 * Restores a cart by running RestoreCartForGuestMutation, built from the repository's status text
 * and the given query, and reports the outcome to a flow collector. invoke checks connectivity on
 * repository.cachedPages, runs the mutation on repository.cachedItems, and emits one value for the
 * branch that matches: FlowSuccess(true) on success, or a FlowError wrapping a text message for
 * either error type.
 */
package app.fetch

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.LoadingState
import app.common.error.TextError
import app.graphql.RestoreCartForGuestMutation
import app.ui.text.StringText
import kotlinx.coroutines.flow.FlowCollector

@Suppress("CyclomaticComplexMethod")
internal class FetchByQueryFlow(
    private val repository: ProductRepository,
    private val query: String
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // With no connection no mutation is built or sent; LoadingState is emitted inside a
        // FlowError and the method returns at once.
        if (repository.cachedPages.isConnected().not()) {
            collector.emit(app.checkout.result.FlowError(LoadingState)); return
        }

        val queryRequest = RestoreCartForGuestMutation(
            repository.detailBuilder.getStatusText(),
            query
        )

        when (val response = repository.cachedItems.executeMutation(queryRequest)) {

            is ApiSuccess -> {
                collector.emit(FlowSuccess(true))
            }

            is GenericError -> {
                // A null errorMessage falls back to a fixed message, so the TextError never
                // carries null text.
                collector.emit(
                    app.checkout.result.FlowError(
                        TextError(
                            StringText(
                                response.errorMessage ?: "Something Went Wrong"
                            )
                        )
                    )
                )
            }

            is HttpError -> {
                // HttpError is mapped exactly like GenericError, reusing its message or the same
                // fallback.
                collector.emit(
                    app.checkout.result.FlowError(
                        TextError(
                            StringText(
                                response.errorMessage ?: "Something Went Wrong"
                            )
                        )
                    )
                )
            }
        }
    }
}
