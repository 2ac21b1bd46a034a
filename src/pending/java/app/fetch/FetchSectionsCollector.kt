/*
 * Fetches the cart's grand total and its custom price options with a GraphQL query built from the
 * session's status text, and emits them as one success result. When offline, it emits a
 * loading-state error without sending the query, and both failure kinds become a GENERIC data
 * error.
 */
package app.fetch

import app.checkout.model.CartTipResponseModel
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.graphql.GetCustomPricesQuery
import kotlinx.coroutines.flow.FlowCollector
import app.model.CustomPriceModel
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError

class FetchSectionsCollector(private val owner: ProductRepository) {
    suspend operator fun invoke(collector: FlowCollector<FlowResult<CartTipResponseModel>>) {
        // Without a connection the request is not made.
        if (!owner.cachedPages.isConnected()) {
            collector.emit(FlowError(LoadingState))
            return
        }

        // getStatusText is read each time the collector runs, so the query uses the session's
        // current value.
        val query =
            GetCustomPricesQuery(
                owner.detailBuilder.getStatusText()
            )

        when (val result = owner.cachedDetails.runSubscription(query)) {
            is GenericError -> {
                val failure = DataEmptyError(ErrorCodes.GENERIC)
                collector.emit(FlowError(failure))
            }
            is HttpError -> {
                val failure = DataEmptyError(ErrorCodes.GENERIC)
                collector.emit(FlowError(failure))
            }
            is ApiSuccess -> {
                // Any missing link in the cart chain leaves the grand total null.
                val grandTotal =
                    result.body.cart?.customPriceCommon?.prices?.grandTotal?.value
                val customPrices =
                    result.body.cart?.customPriceCommon?.customPrices?.prices
                // Null entries are not filtered out: each one becomes a model with null fields,
                // and a missing price list leaves customPriceModels null.
                val customPriceModels =
                    customPrices?.map { item ->
                        CustomPriceModel(
                            id = item?.id,
                            value = item?.value,
                            className = item?.className,
                            label = item?.label
                        )
                    }
                val model = CartTipResponseModel(value =  grandTotal, customPrices = customPriceModels)
                val success = FlowSuccess(model)
                collector.emit(success)
            }
        }
    }
}
