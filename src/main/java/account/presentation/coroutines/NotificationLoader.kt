/*
 * Runs the delete-all-notifications flow from accountUseCase and passes each result to
 * NotificationResultHandler. collectLatest cancels the handling of an older result when a newer
 * one arrives. The onStart step calls PlaceholderCollector, which does nothing.
 */
package account.presentation.coroutines

import app.checkout.result.Result2
import app.product.flow.ShopRepository
import com.dralavel.account.presentation.viewmodel.NotificationViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class NotificationLoader(
    private val viewModel: NotificationViewModel
) {
    suspend operator fun invoke() {
        flow<Any?> {
            collectDeleteAllNotifications(viewModel.accountUseCase.deleteAllNotification.source as ShopRepository)
        }
            .onStart { PlaceholderCollector()(this) }
            .collectLatest { NotificationResultHandler(viewModel)(it as Result2<*>) }
    }
}
