/*
 * Applies a store-pickup result to the cart. A success starts saving the items, sets the
 * storepickup location and selects the Store option. An error clears loading, turns off bagActive
 * and bagAccess, and shows the error message.
 */
package app.cart.coroutines

import androidx.lifecycle.viewModelScope
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.error.ErrorInfo
import app.model.DeliveryOption
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun cartStorePickupHandler(value: Result2, viewModel: CartViewModel, storeItems: List<Any?>) {
    if (value is FlowSuccess) {
        // launch returns at once, so the save can still be running while the next lines update
        // state.
        viewModel.viewModelScope.launch { cartSaveItems(viewModel, storeItems) }
        viewModel.setLocation("storepickup", storeId = "storepickup")
        viewModel.uiState.update { it.copy(deliveryOption = DeliveryOption.Store) }
    } else if (value is FlowError) {
        viewModel.clearLoading()
        viewModel.uiState.update { it.copy(bagActive = false) }
        viewModel.uiState.update { it.copy(bagAccess = false) }
        // The error is cast to ErrorInfo. A StringText gives its text directly, a ResourceMessage
        // is resolved through the application context, and a null message passes null.
        val message = when (val m = (value.error as ErrorInfo).details.message) {
            is StringText -> m.value
            is ResourceMessage -> viewModel.application.applicationContext.getString(m.resId)
            null -> null
        }
        // Icon is a drawable resource id
        viewModel.showSnackbar(message, iconRes = 2131231145)
    }
}
