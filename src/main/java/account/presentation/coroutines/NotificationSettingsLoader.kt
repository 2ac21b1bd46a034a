/*
 * Loads the notification settings. The view model's use case is cast to ShopRepository, and
 * NotificationItemsFlow emits into a cold flow. The reset runs first via onStart, and each emitted
 * value is passed as a Result2 to NotificationEventHandler.
 */
package account.presentation.coroutines

import app.checkout.result.Result2
import app.product.flow.NotificationItemsFlow
import app.product.flow.ShopRepository
import com.dralavel.account.presentation.viewmodel.NotificationSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class NotificationSettingsLoader(private val viewModel: NotificationSettingsViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Throws ClassCastException if settingsUseCase is not a ShopRepository.
        val repository = viewModel.settingsUseCase as ShopRepository
        val flow = flow<Any> { NotificationItemsFlow(repository).invoke(this) }
        flow
            .onStart { viewModel.NotificationSettingsReset() }
            .collectLatest { NotificationEventHandler(viewModel).invoke(it as Result2<*>) }
    }

}
