/*
 * Launches a ViewModelRefreshTask, passing true, on the main view model's scope when the observed
 * lifecycle state is RESUMED; other states do nothing.
 */
package app.splash2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.states.ViewModelRefreshTask
import com.dralavel.com.activity.MainActivity
import androidx.compose.runtime.State
import kotlinx.coroutines.launch

class LifecycleResumeAction(
    private val activity: MainActivity,
    private val state: State<Lifecycle.State>,
) {
    suspend fun run() {
        when (state.value) {
            Lifecycle.State.RESUMED -> {
                val model = activity.mainViewModel
                // launch does not wait for the task, so run returns as soon as it is started.
                model.viewModelScope.launch(block = ViewModelRefreshTask(model, true))
            }
            else -> {}
        }
    }
}
