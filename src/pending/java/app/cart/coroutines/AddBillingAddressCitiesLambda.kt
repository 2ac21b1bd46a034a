/*
 * Applies one result of a city lookup to the billing-address screen. An error clears loading and
 * shows a fixed snackbar message. Success stores the city list in the UI state and logs it.
 */
package app.cart.coroutines

import app.checkout.model.CityItemModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.logging.logger
import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel
import kotlinx.coroutines.flow.update
import unnamed.ErrorFormatter

internal class AddBillingAddressCitiesLambda(
    private val viewModel: AddBillingAddressViewModel
) {
    suspend operator fun invoke(item: Result2) {
        when (item) {
            is FlowError -> {
                viewModel.clearLoading()
                viewModel.showSnackbar("Something went wrong", iconRes = 2131231145)
            }
            is FlowSuccess -> {
                @Suppress("UNCHECKED_CAST")
                val cities = item.data as List<CityItemModel>
                viewModel.uiState.update { it.copy(cityList = cities) }
                logger.debug(ErrorFormatter.format("cityList: ", cities))
            }
        }
    }
}
