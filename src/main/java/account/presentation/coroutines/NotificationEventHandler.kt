package account.presentation.coroutines

import androidx.lifecycle.viewModelScope
import app.checkout.result.Result2
import app.account.model.NotificationModel
import com.dralavel.account.presentation.viewmodel.NotificationSettingsViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NotificationEventHandler(private val viewModel: NotificationSettingsViewModel) {

    suspend operator fun invoke(result: Result2<*>) {
        when {
            // An error only stops the loading indicator; the items already shown stay.
            result is Result2.Error -> viewModel.clearLoading()
            result is Result2.Success<*> -> {
                @Suppress("UNCHECKED_CAST")
                val items = result.data as List<NotificationModel>
                viewModel._state.update { it.copy(items = items) }

                // Launched separately so this handler returns at once; items are stored first so
                // the loader can update them.
                viewModel.viewModelScope.launch {
                    NotificationPreferencesLoader(viewModel).invoke(this)
                }
            }
            else -> {}
        }
    }

}
