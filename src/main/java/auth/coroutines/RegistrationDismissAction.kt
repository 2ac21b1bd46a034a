/*
 * Calls markSubmitting on the registration view model when invoked and emits nothing to the
 * collector it receives.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.RegistrationViewModel
import kotlinx.coroutines.flow.FlowCollector

class RegistrationDismissAction(
    private val viewModel: RegistrationViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.markSubmitting()
    }
}
