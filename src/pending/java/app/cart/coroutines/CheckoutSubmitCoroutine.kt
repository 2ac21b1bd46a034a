/*
 * Collects the order repository's status flow for checkout. A completion step runs when collection
 * starts, and each status is then passed to CustomerInfoAdapter together with both string
 * arguments.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

public suspend fun CheckoutSubmitCoroutine(
  flow: CoroutineScope,
  viewmodel: CheckoutViewModel,
  it: String?,
  expressPreOrderData: String?,
): Unit {
  val tmp0_repo = viewmodel.orderRepository
  val tmp1 = (tmp0_repo
      .fetchStatus()
      .onStart { CheckoutCompletionCollector(this, viewmodel) })
  // collectLatest cancels the adapter call for an older status once a newer one arrives.
  tmp1.collectLatest { value -> CustomerInfoAdapter(value, viewmodel, it, expressPreOrderData) }
}
