/*
 * Sends the four notification flags through FilteredProductsFlow on the settings use case. Loading
 * is set before anything is emitted, and each emitted value, cast to Result2, goes to
 * NotificationSettingsApplier.
 */
package account.presentation.coroutines

import app.checkout.result.Result2
import app.product.flow.FilteredProductsFlow
import app.product.flow.ShopRepository
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import com.dralavel.account.presentation.viewmodel.NotificationSettingsViewModel

suspend fun NotificationSettingsSaver(
    viewModel: NotificationSettingsViewModel,
    orderNotify: Boolean,
    announcementsNotify: Boolean,
    rewardsExpiryNotify: Boolean,
    feedbackResponseNotify: Boolean
) {
    val settingsFlow = flow<Any> {
        FilteredProductsFlow(
            viewModel.settingsUseCase as ShopRepository,
            orderNotify, announcementsNotify, rewardsExpiryNotify, feedbackResponseNotify
        ).collect(this)
    }
    // onStart runs as collection begins, before FilteredProductsFlow is invoked, so loading is on
    // until the applier clears it.
    val mappedFlow = settingsFlow.onStart { NotificationSettingsLoadingSetter(viewModel) }
    mappedFlow.collect { value ->
        NotificationSettingsApplier(viewModel, value as Result2<*>)
    }
}
