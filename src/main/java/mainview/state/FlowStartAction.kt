package mainview.state

import com.dralavel.com.navview.mainview.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

/** onStart of the url-resolving flow: shows the deeplink loading overlay. */
class FlowStartAction(
    private val viewModel: MainViewModel,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        UpdateDeeplinkLoading(viewModel).update()
    }
}
