/*
 * Creates a guest cart through repo.cachedStock.operationResult and emits the new id as a
 * CreateCartModel, or an error. When offline it emits a network error and sends no mutation. On
 * success it writes fixed detailBuilder values, runs the localSource transaction and only then
 * stores the guest cart id.
 */
package app.fetch

import app.bridge.toErrorMessage
import app.graphql.CreateGuestCartMutation
import app.model.CreateCartModel
import app.ui.text.ResourceMessage
import kotlinx.coroutines.flow.FlowCollector
import app.checkout.result.Result2 as FlowResult
import app.checkout.result.ApiSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.graphql.CreateEmptyCartData
import com.dralavel.com.R

suspend fun FlowCollector<Any?>.sessionFlow(repo: ProductRepository) {
    if (!repo.cachedPages.isConnected()) {
        emit(FlowResult.Error(ResourceMessage(R.string.error_network)))
        return
    }

    when (val r = repo.cachedStock.operationResult(CreateGuestCartMutation())) {

        is ApiSuccess -> {

            // These setters run before the null check below, so they apply even when no cart id
            // comes back.
            repo.detailBuilder.setSearchTerm("guset_test######")
            repo.detailBuilder.setMuted(true)
            repo.detailBuilder.setRepeatMode(0)
            repo.detailBuilder.setSpeed(0.0)
            repo.localSource.runInTransaction()
            (r.body as CreateEmptyCartData).createEmptyCart?.let {

                repo.detailBuilder.setGuestCartId(it)
                emit(FlowResult.Success(CreateCartModel(it)))
            }
        }
        is GenericError ->
            emit(FlowResult.Error(toErrorMessage(r.errorMessage)))


        is HttpError ->
            emit(FlowResult.Error(toErrorMessage(r.errorBody)))


    }
}
