/*
 * onStart action, used by LoadProfileLambda, that sets the profile view model to loading before
 * the flow runs. It ignores the collector.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.ProfileViewModel
import kotlinx.coroutines.flow.FlowCollector

class RefreshProfileLambda(private val viewModel: ProfileViewModel) :
    suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
    viewModel.setLoading()
}
}
