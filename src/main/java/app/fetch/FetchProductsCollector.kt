/*
 * Fetches the signed-in customer's saved shipping addresses with a GraphQL query and emits them,
 * with the customer's tap id, as one success result, or else emits a single error result. The
 * connection is checked first, so an offline caller gets a loading-state error and no request is
 * sent. Each error kind carries the server's message, or a fixed fallback text when that message
 * is missing.
 */
package app.fetch

import app.checkout.model.CustomerAddressRegionModel
import app.checkout.model.ShippingAddressItemModel
import app.checkout.model.ShippingAddressWithTapIdModel
import app.common.error.LoadingState
import app.common.error.TextError
import app.graphql.GetUserSavedAddressQuery
import kotlinx.coroutines.flow.FlowCollector
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.ui.text.StringText
import app.checkout.result.Result2 as FlowResult
import app.graphql.CustomerData

class FetchProductsCollector(private val owner: ProductRepository) {
    suspend operator fun invoke(collector: FlowCollector<FlowResult<ShippingAddressWithTapIdModel>>) {
        // Without a connection the request is not made.
        if (!owner.cachedPages.isConnected()) {
            collector.emit(FlowError(LoadingState))
            return
        }
        val query = GetUserSavedAddressQuery()
        // The outcome of runQuery picks the branch, and each branch emits exactly one value into
        // the collector.
        when (val result = owner.cachedItems.runQuery(query)) {
            is ApiSuccess -> {
                // The body is cast to CustomerData, and a null customer or a null address list
                // leaves addresses null.
                val addresses = (result.body as CustomerData).customer?.addresses
                // mapNotNull keeps every entry because the lambda always builds a model, so a null
                // address item becomes a model whose fields are null. countryCode, latitude and
                // longitude go through toString on a nullable value, so a missing one becomes the
                // text "null" rather than null.
                val addressList =
                    addresses?.mapNotNull { addressItem ->
                        ShippingAddressItemModel(
                            id = addressItem?.id,
                            firstname = addressItem?.firstname,
                            lastname = addressItem?.lastname,
                            street = addressItem?.street?.filterNotNull(),
                            city = addressItem?.city,
                            postcode = addressItem?.postcode,
                            countryName = addressItem?.countryName,
                            countryCode = addressItem?.countryCode.toString(),
                            region = addressItem?.region?.let { regionItem ->
                                CustomerAddressRegionModel(
                                    regionId = regionItem.region_id,
                                    region = regionItem.region,
                                    regionCode = regionItem.region_code
                                )
                            },
                            regionname = addressItem?.regionName,
                            telephone = addressItem?.telephone,
                            typeOfAddress = addressItem?.typeOfAddress,
                            alternateNumber = addressItem?.alternateNumberData?.number,
                            isDefaultAddress = addressItem?.defaultShipping,
                            latitude = addressItem?.latitude.toString(),
                            longitude = addressItem?.longitude.toString(),
                            otherInstructions = addressItem?.otherInstructions
                        )
                    }
                // A missing customer or address list gives an empty list here, while a missing tap
                // id stays null.
                val model = ShippingAddressWithTapIdModel((result.body as CustomerData).customer?.tapcustomerid ,addressList ?: emptyList())
                collector.emit(FlowSuccess(model))
            }
            is GenericError -> {
                // A null error message falls back to the fixed text, and HttpError below is
                // handled the same way.
                val message = result.errorMessage?:"Something Went Wrong"
                val failure =
                    TextError(StringText(message))
                collector.emit(FlowError(failure))
            }
            is HttpError -> {
                val message = result.errorMessage?:"Something Went Wrong"
                val failure =
                    TextError(StringText(message))
                collector.emit(FlowError(failure))
            }
        }
    }
}
