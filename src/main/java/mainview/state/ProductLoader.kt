/*
 * Runs the query string q against the repository of the view model's getUrlResolverDetails use
 * case. It collects the resulting flow with start, completion and event handlers that are all
 * bound to the same view model.
 */
package mainview.state

import actions.FlowCompletionAction
import com.dralavel.com.navview.mainview.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import query.QueryFlowBlock

class ProductLoader(
    private val viewModel: MainViewModel,
    private val q: String
) : suspend (CoroutineScope) -> Unit {

    // Builds the result flow for the query and hands every result to the view model.
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.homeUseCase.getUrlResolverDetails.repository
        val flow = flow(QueryFlowBlock(repository, q))
        // collectLatest cancels the handler still running for an older result when a newer result
        // arrives.
        flow
            .onStart(FlowStartAction(viewModel))
            .onCompletion(FlowCompletionAction(viewModel))
            .collectLatest(EventCollector(viewModel))
    }
}
