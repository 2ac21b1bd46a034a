/*
 * Handles the result of a cart item count change for the cart view model. Both outcomes first
 * clear the loading and progress indicators. Success applies the returned cart details; failure
 * rolls back the item whose id matches cartItemId to its apiCount and shows the error's message in
 * a snackbar.
 */
package app.cart.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.error.ErrorInfo
import app.model.CartDetailsModel
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.flow.update

public suspend fun CartStateCollector2(
  itemEntity: Result2<CartDetailsModel, ErrorInfo>,
  viewmodel: CartViewModel,
  cartItemId: Int,
) {
  if (itemEntity is FlowSuccess) {
    viewmodel.clearLoading()
    viewmodel.clearProgress()
    viewmodel.applyCartState(itemEntity.data)
  } else if (itemEntity is FlowError) {
    viewmodel.clearLoading()
    viewmodel.clearProgress()
    // The failed item is put back to its previous count
    viewmodel.uiState.update { state ->
      val destination1 = state.items.map { item10 ->
        val id = item10.id
        // Items with a null id are never rolled back; with cartItemId 7, only an item whose id
        // converts to 7 is reset, and all others are kept as they are.
        if (id != null && id.toInt() == cartItemId) {
          item10.withCount(item10.apiCount)
        } else {
          item10
        }
      }
      state.copy(items = destination1)
    }
    // The message is either plain text or a resource id, and a resource id is turned into text
    // through the application context.
    val text = (itemEntity.error as ErrorInfo).details.message
    val stringValue = if (text != null) {
      val context = viewmodel.application.applicationContext
      when (text) {
        is StringText -> text.value
        is ResourceMessage -> context.getString(text.resId)
      }
    } else {
      null
    }
    // With no message, the snackbar is still shown, with null text.
    viewmodel.showSnackbar(stringValue, iconRes = 2131231145)
  }
}
