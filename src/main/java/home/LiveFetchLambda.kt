/*
 * Fetches the customer's active express order numbers and emits the outcome to the collector. A
 * connectivity check runs first; then the Apollo query result is mapped to an error code or to the
 * list of matching order ids.
 */
package home

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowResult
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.core.TaggedHolder
import app.graphql.ActiveExpressOrderQuery
import app.graphql.CustomerData7
import app.remote.ApolloResultMapper
import network.NetworkMonitor
import kotlinx.coroutines.flow.FlowCollector

suspend fun TaggedHolder.liveFetch(me: FlowCollector<FlowResult>) {
  // When offline, the query is never sent; the collector gets FlowError(LoadingState) instead.
  if (!(third as NetworkMonitor).isConnected()) {
    me.emit(FlowError(LoadingState))
    return
  }
  when (val result = (second as ApolloResultMapper).fetchActiveExpressOrder(ActiveExpressOrderQuery())) {
    is GenericError -> me.emit(FlowError(DataEmptyError(ErrorCodes.genericError)))
    is HttpError -> me.emit(FlowError(DataEmptyError(ErrorCodes.genericError)))
    is ApiSuccess -> (result.body as CustomerData7?)?.customer?.orders?.items?.let {
      // Keeps items whose shippingMethodCode is exactly "expressshipping" and that have an
      // incrementId. For example, [express #1, standard #2, express with no id] gives [#1].
      it.filter { it?.shippingMethodCode == "expressshipping" }.mapNotNull { it?.incrementId }
    }?.let {
      // An empty filtered list still arrives as FlowSuccess; noItems is emitted only when body,
      // customer, orders or items is null.
      me.emit(FlowSuccess(it))
    } ?: run {
      me.emit(FlowError(DataEmptyError(ErrorCodes.noItems)))
    }
  }
}
