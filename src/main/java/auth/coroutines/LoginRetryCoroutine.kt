package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.LoginViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the loading state when the login request flow starts
 */
class LoginRetryCoroutine(
    private val viewModel: LoginViewModel
) : suspend (FlowCollector<*>) -> Unit {

    /**
     * Emits nothing, so the upstream flow's values reach the collector unchanged.
     */
    override suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.showLoading()
    }
}
