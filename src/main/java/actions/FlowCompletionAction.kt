package actions

import com.dralavel.com.navview.mainview.MainViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** onCompletion of the url-resolving flow (also on error or cancel): hides the deeplink loading overlay. */
class FlowCompletionAction(
    private val viewModel: MainViewModel,
) : suspend (FlowCollector<Any>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>, cause: Throwable?) {
        viewModel.uiState.update { it.copy(isGetDeeplinkLoading = false) }
    }
}
