package app.states

import com.dralavel.com.navview.mainview.MainViewModel
import kotlinx.coroutines.CoroutineScope
import mainview.state.FirstEvent
import mainview.state.SecondEvent

/**
 * Refresh of the shell when MainActivity resumes (LifecycleResumeAction): the signed-in account
 * when [syncAccount] is set and the user is no guest, then the cart badge.
 */
class ViewModelRefreshTask(
    private val viewModel: MainViewModel,
    private val syncAccount: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (syncAccount && !viewModel.uiState.value.isGuestUser) viewModel.handleEvent(SecondEvent)
        viewModel.handleEvent(FirstEvent)
    }
}
