/*
 * Suspend step that enables the cart view model's blocking state and then clears its dialog, in
 * that order.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.flow.FlowCollector

public suspend fun CartRefreshCoroutine2(itemEntity: FlowCollector<*>,
    viewmodel: CartViewModel) {
  viewmodel.enableBlocking()
  viewmodel.clearDialog()
}
