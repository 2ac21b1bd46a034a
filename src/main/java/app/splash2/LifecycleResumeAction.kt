package app.splash2

import Rg.P_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.states.ViewModelRefreshTask
import com.dralavel.com.activity.MainActivity
import androidx.compose.runtime.State as e1_2

class LifecycleResumeAction(
    private val activity: MainActivity,
    private val state: e1_2<Lifecycle.State>,
) {
    suspend fun run() {
        // The refresh runs only if the state is RESUMED when run() executes. Any other state does
        // nothing.
        when (state.value) {
            Lifecycle.State.RESUMED -> {
                val model = activity.mainViewModel
                P_2.p(model.viewModelScope, null, null, ViewModelRefreshTask(model, true, null), 3)
            }
            else -> {}
        }
    }
}
