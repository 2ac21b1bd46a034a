/*
 * Fetches cart data for the guest login screen and routes the resulting flow through the guest
 * login view model: a reset step when collection starts, an error handler if the flow fails, and
 * an event collector for each emitted value.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.GuestLoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

public suspend fun GuestLoginFetchCoroutine(
  flow: CoroutineScope,
  viewmodel: GuestLoginViewModel,
): Unit {
  val tmp0_repo = viewmodel.cartUseCase.getCartData
  val tmp1 = tmp0_repo()
  tmp1
      .onStart { GuestLoginResetLambda(viewmodel)(this) }
      .catch { GuestLoginErrorLambda(viewmodel, 0)(this, it) }
      .collectLatest { GuestLoginEventCollector2(viewmodel)(it) }
}
