/*
 * Fills the pickup person form from the first record of a successful load, or resets the form on
 * error.
 */
package app.cart.coroutines

import app.checkout.model.PickupFromDataModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.ui.text.TextValue
import com.dralavel.cart.presentation.viewmodel.PickupPersonDetailsViewModel

internal class PickupPersonDetailsCollector2(
    private val viewModel: PickupPersonDetailsViewModel,
) {

    suspend operator fun invoke(it: Result2<*>) {

        when (it) {
            is FlowSuccess<*> -> {
                // The data is cast unchecked to a list whose entries may be null. An empty list or
                // a null first entry leaves the form unchanged, because firstOrNull does not skip
                // null entries.
                val pickupFrom = (it.data as List<PickupFromDataModel?>).firstOrNull()
                if (pickupFrom != null) {
                    // Each field holder in the current UI state is set in place without copying
                    // the state, and a null name or phone becomes an empty string.
                    viewModel.uiState.value.firstName.setValue(
                        TextValue(
                            value = pickupFrom.firstName.orEmpty(),
                        ),
                    )
                    viewModel.uiState.value.lastName.setValue(
                        TextValue(
                            value = pickupFrom.lastName.orEmpty(),
                        ),
                    )
                    viewModel.uiState.value.mobileNumber.setValue(
                        TextValue(
                            value = pickupFrom.phoneNumber.orEmpty(),
                        ),
                    )
                }
            }

            is FlowError -> {
                viewModel.resetForm()
            }

            else -> {}
        }
    }
}
