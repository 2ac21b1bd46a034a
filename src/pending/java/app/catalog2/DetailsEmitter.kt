/*
 * Checks connectivity, fetches the signed-in customer's information through the gateway, and emits
 * it into the calling flow as a CustomerModel. Offline, no request is made and a no-internet
 * FlowError is emitted. Both HTTP and generic failures are reported with the same NETWORK_ERROR
 * code.
 */
package app.catalog2

import network.NetworkMonitor
import app.remote.api.ApiGateway
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.graphql.GetCustomerInfoQuery
import app.model.CustomerModel
import data.ApiClient
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.DetailsEmitter(repository: ApiClient) {
    if (!(repository.networkMonitor as NetworkMonitor).isInternetAvailable()) {
        emit(FlowError(LoadingState.NoInternet))
        return
    }
    when (val response =
        (repository.apiGateway as ApiGateway).fetchCategory(GetCustomerInfoQuery())) {
        is HttpError -> {
            emit(FlowError(DataEmptyError(ErrorCodes.NETWORK_ERROR)))
        }
        is GenericError -> {
            // Unlike the other loaders, a generic failure here uses NETWORK_ERROR rather than
            // GENERIC_ERROR.
            emit(FlowError(DataEmptyError(ErrorCodes.NETWORK_ERROR)))
        }
        is ApiSuccess -> {
            // A response without a customer returns without emitting anything, so the collector
            // gets no value from this call.
            val profile = response.body.customer ?: return
            // customerId is built with a string template, so a null id becomes the text "null";
            // isDefaultAddressAvailable is true when any address is the default shipping one,
            // false for an empty list, and null when addresses is null.
            emit(
                FlowSuccess(
                    CustomerModel(
                        customerId = "${profile.customerId}",
                        firstname = profile.firstname,
                        lastname = profile.lastname,
                        email = profile.email,
                        mobile_number = profile.mobileNumber,
                        gender = profile.gender,
                        date_of_birth = profile.dateOfBirth,
                        isCaldezaMember = profile.isCaldezaMember,
                        caldezaMemberId = profile.caldezaMemberId,
                        caldezaPointBalance = profile.caldezaPoint,
                        caldezaQarPointBalance = profile.caldezaQarPoint,
                        weddingDate = profile.weddingAnniversaryDate,
                        isDefaultAddressAvailable = profile.addresses?.any { it?.defaultShipping == true }
                    )
                )
            )
        }
    }
}
