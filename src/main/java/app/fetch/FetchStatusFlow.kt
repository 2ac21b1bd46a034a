/*
 * Runs the argument-free RestoreCartMutation through repository.cachedItems.executeUpload and
 * emits the outcome to a flow collector. With no connection it emits FlowError(LoadingState) and
 * stops. Otherwise success emits FlowSuccess(true), and either error type emits a FlowError
 * holding the response's message as text.
 */
package app.fetch

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.LoadingState
import app.common.error.TextError
import app.graphql.RestoreCartMutation
import app.ui.text.StringText
import kotlinx.coroutines.flow.FlowCollector

internal class FetchStatusFlow(
    private val repository: ProductRepository
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        if (repository.cachedPages.isConnected().not()) {
            collector.emit(app.checkout.result.FlowError(LoadingState)); return
        }

        val query = RestoreCartMutation()

        when (val response = repository.cachedItems.executeUpload(query)) {
            is ApiSuccess -> {
                collector.emit(FlowSuccess(true))
            }

            is GenericError -> {
                // When errorMessage is null, the fixed fallback text is used, so the TextError
                // always holds non-null text.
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
                // HttpError follows the same message mapping as GenericError.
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
