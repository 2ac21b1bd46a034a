/*
 * Applies one result of a state-list request to the billing address view model: a failure clears
 * loading and shows an error snackbar, while a success stores the list in the UI state and logs
 * it.
 */
package app.cart.coroutines

import app.checkout.model.StatesModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.logging.Logger
import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel
import kotlinx.coroutines.flow.update

public suspend fun AddBillingAddressStateCollector(itemEntity: Result2<List<StatesModel>, *>,
    viewmodel: AddBillingAddressViewModel) {
  // A result that is neither FlowError nor FlowSuccess falls through with no change.
  if (itemEntity is FlowError) {
    viewmodel.clearLoading()
    viewmodel.showSnackbar("Something went wrong", iconRes = 2131231145)
  } else if (itemEntity is FlowSuccess) {
    val itemDtoList1 = itemEntity.data
    // update retries the copy until it is applied, so concurrent state changes are not lost.
    viewmodel.uiState.update { it.copy(stateOrAreaList = itemDtoList1) }
    Logger.debug("stateList: $itemDtoList1")
  }
}
