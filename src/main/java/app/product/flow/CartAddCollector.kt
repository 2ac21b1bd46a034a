/*
 * Sends a profile update built from a CustomerModel and reports the outcome to a FlowCollector as
 * a FlowError or FlowSuccess. A connectivity check comes first. The mutation then goes out through
 * repository.api. On success, the returned names are written into repository.dataStoreStore before
 * FlowSuccess(true) is emitted.
 */
package app.product.flow

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.graphql.UpdateProfileMutation
import app.graphql.UpdateCustomerV2Data3
import app.model.CustomerModel
import kotlinx.coroutines.flow.FlowCollector

class CartAddCollector(
    private val repository: ShopRepository,
    private val request: CustomerModel
) {

    suspend fun collect(collector: FlowCollector<Any>) {

        // When offline, LoadingState is emitted as an error and no request is sent.
        if (!repository.auth.isConnected()) {
            collector.emit(FlowError(LoadingState))
            return
        }

        // Null fields are sent as an empty string or 0 rather than omitted, so the mutation always
        // carries all three values.
        val mutation = UpdateProfileMutation(
            firstName = request.firstName ?: "",
            lastName = request.lastName ?: "",
            gender = request.gender ?: 0
        )

        when (val result = repository.api.fetchComments(mutation)) {

            is ApiSuccess -> {
                val customer = (result.body as UpdateCustomerV2Data3).updateCustomerV2?.customer

                // Each name is stored only when the server returned it; a null customer or null
                // name skips that store call.
                customer?.firstname?.let {
                    repository.dataStoreStore.setCountry(it)
                }
                customer?.lastname?.let {
                    repository.dataStoreStore.setArtist(it)
                }

                collector.emit(FlowSuccess(true))
            }

            is GenericError,
            is HttpError -> {
                // Both failure kinds map to the same defaultError code, so the collector cannot
                // tell them apart.
                collector.emit(FlowError(DataEmptyError(ErrorCodes.defaultError)))
            }
        }
    }
}
