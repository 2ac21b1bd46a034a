/*
 * Puts the password change screen into its loading state, with a signature that fits an onStart
 * step.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.ChangePasswordViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ChangePasswordResetter(
    private val viewModel: ChangePasswordViewModel
) {
    /**
     * The collector argument is not used.
     */
    suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.uiState.update { current ->
            current.copy(loading = true)
        }
    }
}
