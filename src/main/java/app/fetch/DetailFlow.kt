/*
 * Requests a customer cart through repo.cachedStock and emits one FlowResult, or nothing when a
 * successful response has no cart. Connectivity is checked first, so when offline it sends a
 * network error and makes no request. On success it resets detailBuilder fields, runs the
 * localSource transaction, stores and emits the cart id, then passes the cart data to
 * cacheProducts.
 */
package app.fetch

import app.bridge.toErrorMessage
import app.graphql.CreateCustomerCartQuery
import app.model.CreateCartModel
import app.ui.text.ResourceMessage
import kotlinx.coroutines.flow.FlowCollector
import app.checkout.result.Result2 as FlowResult
import app.checkout.result.ApiSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.graphql.CustomerCartData2
import com.dralavel.com.R

suspend fun FlowCollector<Any?>.detailFlow(repo: ProductRepository) {
    if (!repo.cachedPages.isConnected()) {
        emit(FlowResult.Error(ResourceMessage(R.string.error_network)))
        return
    }

    // GenericError reports errorMessage and HttpError reports errorBody; both go through
    // toErrorMessage.
    when (val r = repo.cachedStock.subscriptionResult(CreateCustomerCartQuery())) {
        is GenericError -> {
            emit(FlowResult.Error(toErrorMessage(r.errorMessage)))
            return
        }
        is HttpError -> emit(
            FlowResult.Error(
                toErrorMessage(r.errorBody)
            )
        )

        is ApiSuccess -> {

            repo.detailBuilder.setRepeatMode(0)
            repo.detailBuilder.setSpeed(0.0)
            repo.localSource.runInTransaction()

            (r.body as CustomerCartData2).customerCart?.let {
                val string = it.cartCommon.cartId
                repo.detailBuilder.setCustomerCartId(string)

                emit(FlowResult.Success(CreateCartModel(string)))
            }

            // This runs after the emit, and also when customerCart is null, in which case
            // cacheProducts receives null.
            repo.cacheProducts((r.body as CustomerCartData2).customerCart?.cartCommon)
        }

    }
}
