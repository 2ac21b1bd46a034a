/*
 * Saves a shipping address by converting a ShippingAddressItemModel into
 * SaveCustomerAddressMutation and emitting the outcome to a flow collector. After the connectivity
 * check, invoke builds the optional region input and fills the mutation fields from the model. It
 * then runs the mutation via repository.cachedItems.executeOperation and, on success, emits the
 * created address id as a String. Both error types become a FlowError carrying the response's
 * message or a fallback text.
 */
package app.fetch

import app.checkout.model.ShippingAddressItemModel
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.LoadingState
import app.common.error.TextError
import app.domain.enums.CustomerAddressRegionInput
import app.graphql.SaveCustomerAddressMutation
import app.network.request.OptionalPresent
import app.ui.text.StringText
import kotlinx.coroutines.flow.FlowCollector

internal class PublishRequestFlow(
    private val repository: ProductRepository,
    private val request: ShippingAddressItemModel
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {

        if (repository.cachedPages.isConnected().not()) {
            collector.emit(app.checkout.result.FlowError(LoadingState)); return
        }

        // Region input is only sent when the address has a region
        val addressRegion = request.region?.let {
            // Each of the three region values is wrapped in OptionalPresent as it stands, whether
            // null or not.
            CustomerAddressRegionInput(
                region = OptionalPresent(value = it.region),
                regionCode = OptionalPresent(value = it.regionCode),
                regionId = OptionalPresent(value = it.regionId),
            )
        }

        // firstname, street, city and countryCode fall back to empty strings through orEmpty.
        // Every other field is passed through OptionalPresent, including region, which is null
        // when the address has none.
        val query = SaveCustomerAddressMutation(
            firstname = request.firstname.orEmpty(),
            lastname = OptionalPresent(request.lastname),
            street = request.street.orEmpty(),
            city = request.city.orEmpty(),
            postcode = OptionalPresent(request.postcode),
            region = OptionalPresent(addressRegion),
            countryCode = request.countryCode.orEmpty(),
            regionname = OptionalPresent(request.regionname),
            telephone = OptionalPresent(request.telephone),
            typeOfAddress = OptionalPresent(request.typeOfAddress.toString()),
            alternateNumber = OptionalPresent(request.alternateNumber),
            isDefaultAddress = OptionalPresent(request.isDefaultAddress),
            otherInstructions = OptionalPresent(request.otherInstructions),
            customerLatitude = OptionalPresent(request.latitude),
            customerLongitude = OptionalPresent(request.longitude)
        )

        when (val response = repository.cachedItems.executeOperation(query)) {

            is ApiSuccess -> {
                val address = response.body.createCustomerAddress
                // The id is converted with toString on a nullable receiver. If
                // createCustomerAddress or its id is null, the emitted String is the text "null".
                collector.emit(FlowSuccess(address?.id.toString()))
            }

            is GenericError ->
                collector.emit(
                    app.checkout.result.FlowError(
                        TextError(
                            StringText(response.errorMessage ?: "Something went wrong")
                        )
                    )
                )

            is HttpError ->
                collector.emit(
                    app.checkout.result.FlowError(
                        TextError(
                            StringText(response.errorMessage ?: "Something went wrong")
                        )
                    )
                )
        }
    }
}
