/*
 * Builds an address request from the delivery address form state and saves it as a shipping
 * address. The save flow is collected through the view model's reset, error and event handlers.
 * Every field is read from the current uiState value before the request is sent.
 */
package app.cart.coroutines

import app.checkout.model.AddressInput
import app.checkout.model.AddressType
import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

public suspend fun SaveDeliveryAddressCoroutine(
  flow: CoroutineScope,
  viewmodel: DeliveryAddressViewModel,
): Unit {
  val saveShippingAddress = viewmodel.cartUseCase.saveShippingAddress
  val uiState = viewmodel.uiState
  val firstName = uiState.value.firstName.value.text
  val lastName = uiState.value.lastName.value.text
  // The street goes out as a one-element list holding the whole street text.
  val street = listOf(uiState.value.street.value.text)
  val city = uiState.value.city.value.text
  val region = uiState.value.region
  // The telephone is the country code followed directly by the typed number, with no separator.
  val telephone = uiState.value.countryCode + uiState.value.phoneNumber.value.text
  // House is sent as 0, Office as 1, any other type as 2
  val addressType = when (uiState.value.addressType) {
    AddressType.House -> 0
    AddressType.Office -> 1
    else -> 2
  }
  val isDefault = uiState.value.isDefault
  // Coordinates are sent in their toString form.
  val latitude = uiState.value.latitude.toString()
  val longitude = uiState.value.longitude.toString()
  // The id of -1 and the fixed country and postcode are sent whatever the form holds.
  val request = AddressInput(
    id = -1,
    firstName = firstName,
    lastName = lastName,
    street = street,
    country = "Qatar",
    city = city,
    postcode = "680404",
    region = region,
    telephone = telephone,
    addressType = addressType,
    isDefault = isDefault,
    latitude = latitude,
    longitude = longitude,
  )
  // The flow is built and collected here, so this function suspends until the save flow completes
  // or is cancelled.
  saveShippingAddress(request)
      .onStart { DeliveryAddressResetLambda(this, viewmodel) }
      .catch { DeliveryAddressErrorHandler(this, it, viewmodel) }
      .collectLatest { DeliveryAddressEventCollector(it, viewmodel) }
}
