/*
 * Once a delivery address is stored, passes any pending notification in the activity's
 * navigationState to the main view model as a HandleNotification event, then clears it so it is
 * handled once.
 */
package app.splash2

import mainview.state.HandleNotification
import mainview.state.MainUiState
import com.dralavel.com.activity.MainActivity
import androidx.compose.runtime.State

class PendingNotificationHandler(
    private val activity: MainActivity,
    private val state: State<MainUiState>,
) {
    suspend fun run() {
        if (state.value.isDeliveryAddressStored) {
            if (activity.navigationState.value != null) {
                activity.navigationState.value?.let {
                    activity.mainViewModel.onEvent(HandleNotification(it))
                    activity.navigationState.value = null
                }
            }
        }
    }
}
