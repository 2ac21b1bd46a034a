package app.cart.coroutines

import androidx.compose.ui.text.input.TextFieldValue
import app.address.ui.NavigateToCheckoutEvent
import app.checkout.model.DisplayText
import app.common.error.TextError
import app.ui.text.StringText
import app.checkout.model.SelectableOption
import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** The delivery address form's cities: the country's regions (name, with the region code as subtext). */
class CityListLoader(
    private val viewModel: DeliveryAddressViewModel,
    private val countryCode: String?,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.checkoutUseCase.getAvailableRegions.availableRegions(countryCode).collect { result ->
            result.onSuccess { regions ->
                viewModel._uiState.update { state ->
                    state.copy(cityList = regions.filterNotNull().map { DisplayText(it.name, it.code) })
                }
            }
        }
    }
}

/** The form's areas: those of the chosen city (its region code), once a city is chosen. */
class DeliveryAddressLoadLambda(
    private val viewModel: DeliveryAddressViewModel,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val regionCode = viewModel._uiState.value.citySelected?.subtext ?: return
        viewModel.checkoutUseCase.getAvailableAreas(regionCode).collect { result ->
            result.onSuccess { areas ->
                viewModel._uiState.update { state ->
                    state.copy(stateOrAreaList = areas.filterNotNull().mapIndexed { i, area -> SelectableOption(i, area.area, area.areaCode) })
                }
            }
        }
    }
}

/**
 * The address already on the cart, in the form opened with a verified number (DeliveryAddressInitAction's loader for
 * isGuest; its result handler, DeliveryAddressResultLambda, stays pending): names, street, city and e-mail. The number
 * handed over stays.
 */
class DeliveryAddressLoader3(
    private val viewModel: DeliveryAddressViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.checkoutUseCase.getCheckoutDetails().onSuccess { details ->
            val address = details.shippingAddress ?: return@onSuccess
            val state = viewModel._uiState.value
            state.firstName.setText(address.firstname.orEmpty())
            state.lastName.setText(address.lastname.orEmpty())
            state.street.setText(address.street.orEmpty().filterNotNull().joinToString(", "))
            state.city.setText(address.city.orEmpty())
            state.emailAddress.setText(details.email)
        }
    }
}

/** The signed-in customer's mobile number from the account, when none is stored. */
class LoadMobileNumberLambda(
    private val viewModel: DeliveryAddressViewModel,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.checkoutUseCase.getAvailableRegions.customerMobile().onSuccess { mobile ->
            if (!mobile.isNullOrBlank()) {
                viewModel.setMobileNumber(TextFieldValue(if (mobile.length > 8) mobile.replace("+974", "") else mobile))
            }
        }
    }
}

/** A guest's address: saved on the cart with the guest's e-mail address, then on to the checkout. */
class SaveGuestAddressLambda(
    private val viewModel: DeliveryAddressViewModel,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!viewModel.saveAddress()) return
        viewModel.cartUseCase.addBillingAddress.setGuestEmail(viewModel._uiState.value.emailAddress.getValue().text)
            .onSuccess { viewModel.sendEvent(NavigateToCheckoutEvent) }
            .onFailure { viewModel.onError(TextError(StringText(it.message ?: ""))) }
    }
}

/** A new address of the customer: saved on the cart (and in the address book when default), then on to the checkout. */
class AddAddressLambda(
    private val viewModel: DeliveryAddressViewModel,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.saveAddress()) viewModel.sendEvent(NavigateToCheckoutEvent)
    }
}

/**
 * An edited address (from the checkout or the map): saved on the cart the same way, then back
 * to the checkout.
 */
class UpdateAddressLambda(
    private val viewModel: DeliveryAddressViewModel,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.saveAddress()) viewModel.sendEvent(NavigateToCheckoutEvent)
    }
}
