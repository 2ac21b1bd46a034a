/*
 * Builds a flow around collectRewardsStatus on the settings use case. Each value, cast to Result2,
 * goes to the handler that NotificationSettingsUpdateHandler creates for the view model.
 */
package account.presentation.coroutines

import app.checkout.result.Result2
import app.product.flow.collectRewardsStatus
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import app.product.flow.ShopRepository
import com.dralavel.account.presentation.viewmodel.NotificationSettingsViewModel

suspend fun NotificationSettingsLoader2(viewModel: NotificationSettingsViewModel) {
    // The builder is cold, so collectRewardsStatus runs only once the collect below starts.
    val settingsFlow = flow<Any?> { collectRewardsStatus(viewModel.settingsUseCase as ShopRepository) }
    settingsFlow.collect { value ->
        NotificationSettingsUpdateHandler(viewModel)(value as Result2<*>)
    }
}
