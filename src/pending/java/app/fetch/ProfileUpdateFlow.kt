/*
 * Updates a customer address with UpdateCustomerAddressMutation built from the request model, and
 * emits true on success or the server's error text otherwise. Fields are copied one to one into
 * the mutation, after the address id and the nested region are adjusted. The holder's second entry
 * must be the executor and its third the network monitor.
 */
package app.fetch

import connectivity.NetworkMonitor
import kotlinx.coroutines.flow.FlowCollector
import app.checkout.model.*
import app.checkout.result.*
import app.common.error.*
import app.core.TaggedHolder
import app.network.ApolloRequestExecutor
import app.network.request.*
import app.domain.enums.*
import app.ui.text.*

class ProfileUpdateFlow(private val deps: TaggedHolder, private val request: UpdateCustomerAddressRequestModel) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        if (!(deps.third as NetworkMonitor).isConnected()) {
            val error = FlowError<String>(LoadingState.NO_CONNECTION)
            collector.emit(error)
            return
        }

        // A null addressId is passed as 0 instead of null.
        val idVal = request.addressId ?: 0
        val regLabel = request.region
        // The region is rebuilt as a CustomerAddressRegionInput only when one is present. With no
        // region, customerRegion is null.
        val customerRegion = regLabel?.let {
            CustomerAddressRegionInput(
                OptionalPresent(it.region),
                OptionalPresent(it.regionCode),
                OptionalPresent(it.regionId),
            )
        }

        // Every optional field is wrapped in OptionalPresent even when its value is null, and that
        // includes a null customerRegion.
        val mutation = UpdateCustomerAddressMutation(
            idVal,
            OptionalPresent(request.firstname),
            OptionalPresent(request.lastname),
            OptionalPresent(request.street),
            OptionalPresent(request.city),
            OptionalPresent(request.newCity),
            OptionalPresent(request.postcode),
            OptionalPresent(customerRegion),
            OptionalPresent(request.regionName),
            OptionalPresent(request.telephone),
            OptionalPresent(request.typeOfAddress),
            OptionalPresent(request.alternateNumber),
            OptionalPresent(request.otherInstructions),
            OptionalPresent(request.latitude),
            OptionalPresent(request.longitude),
            OptionalPresent(request.setDefaultAddress),
        )

        val response = (deps.second as ApolloRequestExecutor).executeBatchRequest(mutation)
        // Success is handled first and returns, so the when below only sees failures. Any other
        // result type emits nothing.
        if (response is ApiSuccess<*>) {
            collector.emit(FlowSuccess(true))
            return
        }

        val fallback = "Something went wrong"
        when (response) {
            is GenericError -> collector.emit(FlowError(TextError(StringText(response.errorMessage ?: fallback))))
            is HttpError -> collector.emit(FlowError(TextError(StringText(response.errorMessage ?: fallback))))
            else -> {}
        }
    }
}
